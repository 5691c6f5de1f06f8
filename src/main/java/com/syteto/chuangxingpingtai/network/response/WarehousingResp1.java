/*
 * Holds one warehousing record from an InfoDetail element, with twelve optional string fields
 * bound by Simple XML. Each element may be absent, which leaves its field null, and dates,
 * identifiers and vehicle details arrive as unparsed text. The getters and setters read and
 * replace the same public fields, so either route sees one value.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail is the entry name that WarehousingResp lists inline, which is how each
 * entry lands in this class.
 */
@Root(name = "InfoDetail")
public class WarehousingResp1 implements Serializable {

    /**
     * Id and Serialnumber are plain strings; the class does not check that either one is present
     * or unique.
     */
    @Element(name = "Id", required = false)
    public String Id;                       //编号
    /**
     * Purchasedate and OPTIME are kept exactly as received; no date format is applied or checked
     * here.
     */
    @Element(name = "Purchasedate", required = false)
    public String Purchasedate;             //时间
    @Element(name = "Serialnumber", required = false)
    public String Serialnumber;             //流水号
    @Element(name = "Supplier", required = false)
    public String Supplier;                 //供货商
    @Element(name = "TypeS", required = false)
    public String TypeS;                    //类别
    /**
     * OP, OPTIME and Bran bind to elements of the same names, so renaming a field leaves the
     * mapping intact, but changing an annotation name breaks it.
     */
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OPTIME", required = false)
    public String OPTIME;
    @Element(name = "Bran", required = false)
    public String Bran;
    @Element(name = "Remarks", required = false)
    public String Remarks;                  //备注
    /**
     * Licenseplate, Vehicleownership and Driver are optional like the rest, so records without
     * vehicle details still deserialize.
     */
    @Element(name = "Licenseplate", required = false)
    public String Licenseplate;
    @Element(name = "Vehicleownership", required = false)
    public String Vehicleownership;
    @Element(name = "Driver", required = false)
    public String Driver;

    public String getLicenseplate() {
        return Licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        Licenseplate = licenseplate;
    }

    public String getVehicleownership() {
        return Vehicleownership;
    }

    public void setVehicleownership(String vehicleownership) {
        Vehicleownership = vehicleownership;
    }

    public String getDriver() {
        return Driver;
    }

    public void setDriver(String driver) {
        Driver = driver;
    }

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

    public String getOP() {
        return OP;
    }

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

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Builds a one-line dump for logging, printing null for any element the reply omitted.
     */
    @Override
    public String toString() {
        return "WarehousingResp1{" +
                "Id='" + Id + '\'' +
                ", Purchasedate='" + Purchasedate + '\'' +
                ", Serialnumber='" + Serialnumber + '\'' +
                ", Supplier='" + Supplier + '\'' +
                ", TypeS='" + TypeS + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTIME='" + OPTIME + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Remarks='" + Remarks + '\'' +
                '}';
    }
}
