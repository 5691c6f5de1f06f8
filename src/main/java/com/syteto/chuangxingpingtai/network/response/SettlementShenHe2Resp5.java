/*
 * Holds one InfoDetail record that the Simple XML framework reads from a reply. Each public field
 * is bound straight from one child element and kept as raw text, with no conversion or checks. The
 * framework fills the fields through their annotations, so the getters and setters serve the app's
 * own code and play no part in the mapping. SettlementShenHe2RespFive lists this type as its
 * InfoDetail entries, and toString joins every field into one line of text.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name is the same as the InfoDetail entry name that SettlementShenHe2RespFive gives its
 * list of this type, so one record reads and writes under the same tag either way.
 */
@Root(name = "InfoDetail")
public class SettlementShenHe2Resp5 {
    /**
     * Every element here has required = false, so a missing tag leaves the field at its Java
     * default of null, and readers of any getter must allow for null. The explicit name string,
     * not the Java field name, ties each field to its tag. Renaming a field leaves the mapping
     * intact, but editing a name string changes which tag is read, and tags are case sensitive, so
     * "Trainnumber" and "bran" must match exactly.
     */
    @Element(name = "DistrTime", required = false)
    public String DistrTime;
    @Element(name = "Lei", required = false)
    public String Lei;
    @Element(name = "Trainnumber", required = false)
    public String Trainnumber;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "DistrNumber", required = false)
    public String DistrNumber;
    @Element(name = "CarNumber", required = false)
    public String CarNumber;
    /**
     * OP is read from the all-capitals tag "OP", and its accessors keep that spelling as getOP and
     * setOP.
     */
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;
    @Element(name = "StatusA", required = false)
    public String StatusA;
    /**
     * The field and its tag are both lower-case "bran", unlike the capitalised names around it, so
     * the XML must use that exact lower-case tag.
     */
    @Element(name = "bran", required = false)
    public String bran;
    @Element(name = "RecePoints", required = false)
    public String RecePoints;
    /**
     * The Total* fields are declared as String even when the text is a number, and nothing here
     * parses, sums or compares them. A caller doing arithmetic must parse each value itself and
     * handle null or non-numeric text; for example "12.50" needs a decimal parse, while an absent
     * TotalWeight stays null.
     */
    @Element(name = "TotalCount", required = false)
    public String TotalCount;
    @Element(name = "TotalNum", required = false)
    public String TotalNum;
    @Element(name = "TotalVolume", required = false)
    public String TotalVolume;
    @Element(name = "TotalWeight", required = false)
    public String TotalWeight;
    @Element(name = "TotalNowMon", required = false)
    public String TotalNowMon;
    @Element(name = "TotalMonthMon", required = false)
    public String TotalMonthMon;
    @Element(name = "TotalPickMon", required = false)
    public String TotalPickMon;
    @Element(name = "TotalORMon", required = false)
    public String TotalORMon;
    @Element(name = "TotalPuncharrival", required = false)
    public String TotalPuncharrival;
    @Element(name = "TotalTotalMon", required = false)
    public String TotalTotalMon;


    /**
     * A second group of optional elements follows, with the same rules as the first: one child tag
     * per field and null when the tag is absent. The order of the fields in the class does not
     * bind the order of tags in the XML, because no ordering annotation is used.
     */
    @Element(name = "Carrier", required = false)
    public String Carrier;
    @Element(name = "Phone", required = false)
    public String Phone;
    @Element(name = "Trailernumber", required = false)
    public String Trailernumber;
    /**
     * Deliveryfee through Otherexpenses are plain Strings too, and this class never combines them
     * or sets them against the Total* fields, so any figure derived from them must be computed by
     * the caller after parsing.
     */
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;
    @Element(name = "Payondelivery", required = false)
    public String Payondelivery;
    @Element(name = "Payback", required = false)
    public String Payback;
    @Element(name = "Oilcard", required = false)
    public String Oilcard;
    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;
    @Element(name = "Specialbusfee", required = false)
    public String Specialbusfee;
    /**
     * ShortdistanceTH and ShortdistanceSH differ only in their suffix, and both are plain Strings.
     * If their name strings were exchanged, the values would swap with no error.
     */
    @Element(name = "ShortdistanceTH", required = false)
    public String ShortdistanceTH;
    @Element(name = "ShortdistanceSH", required = false)
    public String ShortdistanceSH;
    @Element(name = "Otherexpenses", required = false)
    public String Otherexpenses;
    /**
     * Note is stored as received, with no length or character limit applied here.
     */
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "ArrivalTime", required = false)
    public String ArrivalTime;
    @Element(name = "LineCity", required = false)
    public String LineCity;
    @Element(name = "CarType", required = false)
    public String CarType;
    @Element(name = "ShippingTp", required = false)
    public String ShippingTp;

    /**
     * Simple XML needs this public no-argument constructor to create the object before it sets the
     * fields by reflection. If only constructors with arguments remained, deserialisation of this
     * type would fail.
     */
    public SettlementShenHe2Resp5() {
    }

    /**
     * Each getter returns the field exactly as parsed, with no trimming or conversion, and returns
     * null when the tag was absent.
     */
    public String getDistrTime() {
        return DistrTime;
    }

    /**
     * Each setter overwrites the parsed value in place and accepts null, so a later read through
     * the getter or toString shows the new value.
     */
    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    public String getTrainnumber() {
        return Trainnumber;
    }

    public void setTrainnumber(String trainnumber) {
        Trainnumber = trainnumber;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getOP() {
        return OP;
    }

    /**
     * The parameter has the same name as the field, so this.OP is what makes the assignment reach
     * the field; a plain OP = OP would only write to the parameter.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    public String getStatusA() {
        return StatusA;
    }

    public void setStatusA(String statusA) {
        StatusA = statusA;
    }

    /**
     * The capital B in getBran and setBran follows the accessor naming convention only. The field
     * and the XML tag are both lower-case bran.
     */
    public String getBran() {
        return bran;
    }

    /**
     * As with setOP, this.bran is needed because the parameter hides the field of the same name.
     */
    public void setBran(String bran) {
        this.bran = bran;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getTotalVolume() {
        return TotalVolume;
    }

    public void setTotalVolume(String totalVolume) {
        TotalVolume = totalVolume;
    }

    public String getTotalWeight() {
        return TotalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        TotalWeight = totalWeight;
    }

    public String getTotalNowMon() {
        return TotalNowMon;
    }

    public void setTotalNowMon(String totalNowMon) {
        TotalNowMon = totalNowMon;
    }

    public String getTotalMonthMon() {
        return TotalMonthMon;
    }

    public void setTotalMonthMon(String totalMonthMon) {
        TotalMonthMon = totalMonthMon;
    }

    public String getTotalPickMon() {
        return TotalPickMon;
    }

    public void setTotalPickMon(String totalPickMon) {
        TotalPickMon = totalPickMon;
    }

    public String getTotalORMon() {
        return TotalORMon;
    }

    public void setTotalORMon(String totalORMon) {
        TotalORMon = totalORMon;
    }

    public String getTotalPuncharrival() {
        return TotalPuncharrival;
    }

    public void setTotalPuncharrival(String totalPuncharrival) {
        TotalPuncharrival = totalPuncharrival;
    }

    public String getTotalTotalMon() {
        return TotalTotalMon;
    }

    public void setTotalTotalMon(String totalTotalMon) {
        TotalTotalMon = totalTotalMon;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getTrailernumber() {
        return Trailernumber;
    }

    public void setTrailernumber(String trailernumber) {
        Trailernumber = trailernumber;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getPayasyougo() {
        return Payasyougo;
    }

    public void setPayasyougo(String payasyougo) {
        Payasyougo = payasyougo;
    }

    public String getPayondelivery() {
        return Payondelivery;
    }

    public void setPayondelivery(String payondelivery) {
        Payondelivery = payondelivery;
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

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    public String getSpecialbusfee() {
        return Specialbusfee;
    }

    public void setSpecialbusfee(String specialbusfee) {
        Specialbusfee = specialbusfee;
    }

    public String getShortdistanceTH() {
        return ShortdistanceTH;
    }

    public void setShortdistanceTH(String shortdistanceTH) {
        ShortdistanceTH = shortdistanceTH;
    }

    public String getShortdistanceSH() {
        return ShortdistanceSH;
    }

    public void setShortdistanceSH(String shortdistanceSH) {
        ShortdistanceSH = shortdistanceSH;
    }

    public String getOtherexpenses() {
        return Otherexpenses;
    }

    public void setOtherexpenses(String otherexpenses) {
        Otherexpenses = otherexpenses;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    public String getLineCity() {
        return LineCity;
    }

    public void setLineCity(String lineCity) {
        LineCity = lineCity;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getShippingTp() {
        return ShippingTp;
    }

    /**
     * setShippingTp is the last accessor pair, and like the others it does no checks, so an empty
     * string or null is stored unchanged.
     */
    public void setShippingTp(String shippingTp) {
        ShippingTp = shippingTp;
    }

    /**
     * toString concatenates every field in declaration order and wraps each value in single
     * quotes. A null field prints as 'null', so in this output a missing element looks the same as
     * the literal text "null".
     */
    @Override
    public String toString() {
        // The leading label is a fixed literal and is not derived from the class name, so output
        // of this method carries that label rather than SettlementShenHe2Resp5.
        return "T_FinancingzijinMinXIResp8{" +
                "DistrTime='" + DistrTime + '\'' +
                ", Lei='" + Lei + '\'' +
                ", Trainnumber='" + Trainnumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", OP='" + OP + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                ", StatusA='" + StatusA + '\'' +
                ", bran='" + bran + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", TotalCount='" + TotalCount + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", TotalVolume='" + TotalVolume + '\'' +
                ", TotalWeight='" + TotalWeight + '\'' +
                ", TotalNowMon='" + TotalNowMon + '\'' +
                ", TotalMonthMon='" + TotalMonthMon + '\'' +
                ", TotalPickMon='" + TotalPickMon + '\'' +
                ", TotalORMon='" + TotalORMon + '\'' +
                ", TotalPuncharrival='" + TotalPuncharrival + '\'' +
                ", TotalTotalMon='" + TotalTotalMon + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", Phone='" + Phone + '\'' +
                ", Trailernumber='" + Trailernumber + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", Specialbusfee='" + Specialbusfee + '\'' +
                ", ShortdistanceTH='" + ShortdistanceTH + '\'' +
                ", ShortdistanceSH='" + ShortdistanceSH + '\'' +
                ", Otherexpenses='" + Otherexpenses + '\'' +
                ", Note='" + Note + '\'' +
                ", ArrivalTime='" + ArrivalTime + '\'' +
                ", LineCity='" + LineCity + '\'' +
                ", CarType='" + CarType + '\'' +
                ", ShippingTp='" + ShippingTp + '\'' +
                '}';
    }
}
