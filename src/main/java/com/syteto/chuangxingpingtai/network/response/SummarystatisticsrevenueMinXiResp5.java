/*
 * Holds one parsed InfoDetailDelivery record. Simple XML fills nine optional String fields from
 * the child elements named in their annotations, and getters and setters expose them. A missing
 * element leaves its field null, and values such as Purchasedate stay unparsed text.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name must match exactly, and a default strict read throws on any unmapped child
 * element.
 */
@Root(name = "InfoDetailDelivery")
public class SummarystatisticsrevenueMinXiResp5 {

        @Element(name = "Id", required = false)
        public String Id;//"主键id",
        @Element(name = "Purchasedate", required = false)
        public String Purchasedate;//"购买日期",
        @Element(name = "Serialnumber", required = false)
        public String Serialnumber;//"订单编号*",
        @Element(name = "Supplier", required = false)
        public String Supplier;//"供应商*",
        @Element(name = "TypeS", required = false)
        public String TypeS;//"类型",
        @Element(name = "Remarks", required = false)
        public String Remarks;//"备注",
        @Element(name = "OP", required = false)
        public String OP;
        /**
         * The element name here is all upper case, OPTIME, unlike OPTime in the InfoDetailComeon
         * mapping. Because matching is case-sensitive, an element named OPTime would not bind to
         * this field.
         */
        @Element(name = "OPTIME", required = false)
        public String OPTIME;
        @Element(name = "Bran", required = false)
        public String Bran;//"备份字段"

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPurchasedate() {
        return Purchasedate;
    }

    public void setPurchasedate(String purchasedate) {
        Purchasedate = purchasedate;
    }

    public String getSerialnumber() {
        return Serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        Serialnumber = serialnumber;
    }

    public String getSupplier() {
        return Supplier;
    }

    public void setSupplier(String supplier) {
        Supplier = supplier;
    }

    public String getTypeS() {
        return TypeS;
    }

    public void setTypeS(String typeS) {
        TypeS = typeS;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getOP() {
        return OP;
    }

    /**
     * this. is required because the parameter shadows the field of the same name. Without it the
     * value would be assigned to itself and lost.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTIME() {
        return OPTIME;
    }

    public void setOPTIME(String OPTIME) {
        this.OPTIME = OPTIME;
    }

    public String getBran() {
        return Bran;
    }

    /**
     * Like every accessor here, this stores the reference as given, with no trimming or checks.
     */
    public void setBran(String bran) {
        Bran = bran;
    }
}
