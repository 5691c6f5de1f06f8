/*
 * Holds one parsed InfoDetailComeon record, with Simple XML binding sixteen optional String fields
 * to child elements by their annotation names. Getters, setters and toString expose the fields.
 * Several fields come in pairs, such as NormalFuelConsumption beside
 * NormalFuelConsumptiondifference, but nothing here computes or checks one against the other.
 * Every value is the server's text, or null when its element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Under Simple's default strict read, any child element of this root without a mapping below
 * causes the read to throw.
 */
@Root(name = "InfoDetailComeon")
public class SummarystatisticsrevenueMinXiResp4 {

        @Element(name = "Id", required = false)
        public String Id;//"主键id",
        @Element(name = "DriverName", required = false)
        public String DriverName;
        @Element(name = "Card", required = false)
        public String Card;
        /**
         * CardMoney and ComeonMoney are amounts kept as text. Parse them and guard against null
         * before adding or comparing, because string comparison orders "10" before "9".
         */
        @Element(name = "CardMoney", required = false)
        public String CardMoney;
        @Element(name = "ComeonMoney", required = false)
        public String ComeonMoney;
        /**
         * KmLq and KmLz are XML names used as given. Any arithmetic between them must be done by
         * callers after parsing both.
         */
        @Element(name = "KmLq", required = false)
        public String KmLq;
        @Element(name = "KmLz", required = false)
        public String KmLz;
        @Element(name = "Oilconsumption", required = false)
        public String Oilconsumption;
        /**
         * No difference is derived in this class, since NormalFuelConsumptiondifference arrives as
         * its own element. Changing NormalFuelConsumption through its setter therefore leaves the
         * difference unchanged.
         */
        @Element(name = "NormalFuelConsumption", required = false)
        public String NormalFuelConsumption;
        @Element(name = "NormalFuelConsumptiondifference", required = false)
        public String NormalFuelConsumptiondifference;
        /**
         * The D-prefixed pair follows the same pattern and is independent of the pair above.
         */
        @Element(name = "DNormalFuelConsumption", required = false)
        public String DNormalFuelConsumption;
        @Element(name = "DNormalFuelConsumptiondifference", required = false)
        public String DNormalFuelConsumptiondifference;
        @Element(name = "Remarks", required = false)
        public String Remarks;
        /**
         * OP and OPTime are raw text, and OPTime has no enforced format. The element name OPTime
         * differs in case from OPTIME in the InfoDetailDelivery mapping, and Simple matches names
         * case-sensitively.
         */
        @Element(name = "OP", required = false)
        public String OP;
        @Element(name = "OPTime", required = false)
        public String OPTime;
        @Element(name = "Bran", required = false)
        public String Bran;//"备份字段",

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getCard() {
        return Card;
    }

    public void setCard(String card) {
        Card = card;
    }

    public String getCardMoney() {
        return CardMoney;
    }

    public void setCardMoney(String cardMoney) {
        CardMoney = cardMoney;
    }

    public String getComeonMoney() {
        return ComeonMoney;
    }

    public void setComeonMoney(String comeonMoney) {
        ComeonMoney = comeonMoney;
    }

    public String getKmLq() {
        return KmLq;
    }

    public void setKmLq(String kmLq) {
        KmLq = kmLq;
    }

    public String getKmLz() {
        return KmLz;
    }

    public void setKmLz(String kmLz) {
        KmLz = kmLz;
    }

    public String getOilconsumption() {
        return Oilconsumption;
    }

    public void setOilconsumption(String oilconsumption) {
        Oilconsumption = oilconsumption;
    }

    public String getNormalFuelConsumption() {
        return NormalFuelConsumption;
    }

    public void setNormalFuelConsumption(String normalFuelConsumption) {
        NormalFuelConsumption = normalFuelConsumption;
    }

    public String getNormalFuelConsumptiondifference() {
        return NormalFuelConsumptiondifference;
    }

    public void setNormalFuelConsumptiondifference(String normalFuelConsumptiondifference) {
        NormalFuelConsumptiondifference = normalFuelConsumptiondifference;
    }

    public String getDNormalFuelConsumption() {
        return DNormalFuelConsumption;
    }

    /**
     * This setter and the ones for DNormalFuelConsumptiondifference, OP and OPTime need this.
     * because each parameter has the field's own name. Without it the parameter would shadow the
     * field and the assignment would change nothing.
     */
    public void setDNormalFuelConsumption(String DNormalFuelConsumption) {
        this.DNormalFuelConsumption = DNormalFuelConsumption;
    }

    public String getDNormalFuelConsumptiondifference() {
        return DNormalFuelConsumptiondifference;
    }

    public void setDNormalFuelConsumptiondifference(String DNormalFuelConsumptiondifference) {
        this.DNormalFuelConsumptiondifference = DNormalFuelConsumptiondifference;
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

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    /**
     * Prints all sixteen fields in declaration order. Absent elements show as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "SummarystatisticsrevenueMinXiResp4{" +
                "Id='" + Id + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Card='" + Card + '\'' +
                ", CardMoney='" + CardMoney + '\'' +
                ", ComeonMoney='" + ComeonMoney + '\'' +
                ", KmLq='" + KmLq + '\'' +
                ", KmLz='" + KmLz + '\'' +
                ", Oilconsumption='" + Oilconsumption + '\'' +
                ", NormalFuelConsumption='" + NormalFuelConsumption + '\'' +
                ", NormalFuelConsumptiondifference='" + NormalFuelConsumptiondifference + '\'' +
                ", DNormalFuelConsumption='" + DNormalFuelConsumption + '\'' +
                ", DNormalFuelConsumptiondifference='" + DNormalFuelConsumptiondifference + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Bran='" + Bran + '\'' +
                '}';
    }
}
