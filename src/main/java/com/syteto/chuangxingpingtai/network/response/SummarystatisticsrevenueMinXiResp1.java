/*
 * Holds one parsed InfoDetailShouRu record from an XML response. The Simple XML framework fills
 * seventeen public String fields, each bound to a child element by the name given in its
 * annotation. Simple writes the annotated fields directly rather than calling the setters. The
 * accessors and toString then expose the values to other code. Nothing is parsed or validated, so
 * amounts and times stay as the raw text the server sent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name must match the response element exactly, including case. With Simple's default
 * strict read, any child element not mapped below makes the whole read throw, so each new element
 * the server sends needs its own annotated field here.
 */
@Root(name = "InfoDetailShouRu")
public class SummarystatisticsrevenueMinXiResp1 {

        /**
         * required = false, as on every field below, lets the element be absent. Simple then
         * leaves the field null instead of throwing, so callers must null-check any field before
         * use.
         */
        @Element(name = "Id", required = false)
        public String Id;//"主键id",
        @Element(name = "Carrier", required = false)
        public String Carrier;//"承运单位",
        @Element(name = "DriverName", required = false)
        public String DriverName;//"司机姓名",
        @Element(name = "Phone", required = false)
        public String Phone;//"联系方式",
        @Element(name = "CarNumber", required = false)
        public String CarNumber;//"车牌号",
        @Element(name = "CarType", required = false)
        public String CarType;//"车型",
        @Element(name = "Type", required = false)
        public String Type;//"车辆类型",
        /**
         * The XML name is spelled Trailernumber with a lower-case n. The annotation's name decides
         * matching, not the Java field name, so renaming the field is harmless but editing this
         * string breaks binding.
         */
        @Element(name = "Trailernumber", required = false)
        public String Trailernumber;//"挂车车牌*",
        /**
         * Amount fields such as this one stay as String. Sums need explicit parsing, and a null
         * from an absent element must be handled before something like new BigDecimal(Payasyougo).
         */
        @Element(name = "Payasyougo", required = false)
        public String Payasyougo;//"多付少退",
        @Element(name = "Payback", required = false)
        public String Payback;//"付返点",
        @Element(name = "Oilcard", required = false)
        public String Oilcard;//"油卡",
        @Element(name = "DriverCollecMon", required = false)
        public String DriverCollecMon;//"司机代收款项*",
        @Element(name = "Deliveryfee", required = false)
        public String Deliveryfee;//"运输费用",
        @Element(name = "Stevedores", required = false)
        public String Stevedores;//"装卸费用",
        @Element(name = "Handlingcharges", required = false)
        public String Handlingcharges;//"搬倒费*",
        /**
         * DistrTime is kept as the server's text and no date format is enforced here. Any parsing
         * must match whatever format the server actually sends.
         */
        @Element(name = "DistrTime", required = false)
        public String DistrTime;//"配送时间",
        @Element(name = "CheckCarVal", required = false)
        public String CheckCarVal;//"验车信息*"

    /**
     * The accessors return and replace the public fields directly, with no checks. Because the
     * fields are public, they can also be read and written without these methods.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTrailernumber() {
        return Trailernumber;
    }

    public void setTrailernumber(String trailernumber) {
        Trailernumber = trailernumber;
    }

    public String getPayasyougo() {
        return Payasyougo;
    }

    public void setPayasyougo(String payasyougo) {
        Payasyougo = payasyougo;
    }

    public String getPayback() {
        return Payback;
    }

    public void setPayback(String payback) {
        Payback = payback;
    }

    public String getOilcard() {
        return Oilcard;
    }

    public void setOilcard(String oilcard) {
        Oilcard = oilcard;
    }

    public String getDriverCollecMon() {
        return DriverCollecMon;
    }

    public void setDriverCollecMon(String driverCollecMon) {
        DriverCollecMon = driverCollecMon;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    public String getCheckCarVal() {
        return CheckCarVal;
    }

    public void setCheckCarVal(String checkCarVal) {
        CheckCarVal = checkCarVal;
    }

    /**
     * Builds a one-line dump of all seventeen fields in declaration order. A null field prints
     * inside quotes, so an absent Phone appears as Phone='null' and cannot be told apart from the
     * literal text null.
     */
    @Override
    public String toString() {
        return "SummarystatisticsrevenueMinXiResp1{" +
                "Id='" + Id + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Trailernumber='" + Trailernumber + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", DistrTime='" + DistrTime + '\'' +
                ", CheckCarVal='" + CheckCarVal + '\'' +
                '}';
    }
}
