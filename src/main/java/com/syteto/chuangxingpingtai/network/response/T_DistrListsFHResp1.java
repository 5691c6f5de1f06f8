/*
 * Holds one InfoDetail entry of the T_DistrListsFH family of replies: identifiers, times, driver
 * and carrier details, totals and fee lines, all read as optional text. A missing element leaves
 * its field null, and no value is parsed, summed or checked here. Beside the 40 mapped fields, a
 * plain boolean Tag carries state that never comes from the XML. The class implements
 * Serializable, so whole entries can be passed through Java serialization.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The type attribute on each containing list, not this shared root name, decides that this class
 * is built. Because no serialVersionUID is declared, the JVM computes one from the class shape, so
 * adding or removing a field makes previously serialized entries fail to deserialize.
 */
@Root(name = "InfoDetail")
public class T_DistrListsFHResp1 implements Serializable {
    /**
     * Id, DistrTime and Lei come from optional elements of the same names and stay null when
     * absent.
     */
    @Element(name = "Id", required = false)
    public String Id;
    /**
     * Kept as text, so comparing two values compares characters, not points in time; ordering by
     * this field is correct only if every value uses the same layout.
     */
    @Element(name = "DistrTime", required = false)
    public String DistrTime;
    @Element(name = "Lei", required = false)
    public String Lei;
    @Element(name = "Trainnumber", required = false)
    public String Trainnumber;//承运车次
    @Element(name = "DriverName", required = false)
    public String DriverName;//主驾驶员姓名
    @Element(name = "DistrNumber", required = false)
    public String DistrNumber;//派单号
    @Element(name = "CarNumber", required = false)
    public String CarNumber;//车牌号
    @Element(name = "OP", required = false)
    public String OP;//操作人：
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;//操作时间
    @Element(name = "StatusA", required = false)
    public String StatusA;//状态
    @Element(name = "bran", required = false)
    public String bran;//承运公司：
    /**
     * Optional text, null when the element is missing.
     */
    @Element(name = "RecePoints", required = false)
    public String RecePoints;
    /**
     * The counts, volume and weight are strings, so code that totals or compares them must parse
     * first. For example, Double.parseDouble("12.5") gives 12.5, while a null field from a missing
     * element throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    @Element(name = "TotalCount", required = false)
    public String TotalCount;//总件数
    @Element(name = "TotalNum", required = false)
    public String TotalNum;//总票数
    @Element(name = "TotalVolume", required = false)
    public String TotalVolume;//总体积m³
    @Element(name = "TotalWeight", required = false)
    public String TotalWeight;//总重量kg
    /**
     * The money totals are also raw strings. Parsing with BigDecimal keeps decimal amounts exact:
     * new BigDecimal("0.10") stays 0.10, while adding doubles such as 0.1 and 0.2 gives
     * 0.30000000000000004.
     */
    @Element(name = "TotalNowMon", required = false)
    public String TotalNowMon;//合计运费
    @Element(name = "TotalMonthMon", required = false)
    public String TotalMonthMon;//合计保险费
    @Element(name = "TotalPickMon", required = false)
    public String TotalPickMon;//合计代收款
    @Element(name = "TotalORMon", required = false)
    public String TotalORMon;//合计回扣
    @Element(name = "TotalPuncharrival", required = false)
    public String TotalPuncharrival;//合计提到费／进馆费
    @Element(name = "TotalTotalMon", required = false)
    public String TotalTotalMon;//合计总费用

    /**
     * The carrier, fee, time and route fields below are optional text elements in the same way,
     * each null when the reply omits it.
     */
    @Element(name = "Carrier", required = false)
    public String Carrier;//承运人
    @Element(name = "Phone", required = false)
    public String Phone;//承运人电话：
    @Element(name = "Trailernumber", required = false)
    public String Trailernumber;//拖挂车号
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;//配送费
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;//付到付
    @Element(name = "Payondelivery", required = false)
    public String Payondelivery;//付货款
    @Element(name = "Payback", required = false)
    public String Payback;//返点支付
    @Element(name = "Oilcard", required = false)
    public String Oilcard;//油卡消费
    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;//装卸费
    @Element(name = "Specialbusfee", required = false)
    public String Specialbusfee;//特殊商务费+
    @Element(name = "ShortdistanceTH", required = false)
    public String ShortdistanceTH;//短驳费（汀塘）
    @Element(name = "ShortdistanceSH", required = false)
    public String ShortdistanceSH;//短驳费（沙湖）
    @Element(name = "Otherexpenses", required = false)
    public String Otherexpenses;//其它费
    @Element(name = "Note", required = false)
    public String Note;//备注
    @Element(name = "ArrivalTime", required = false)
    public String ArrivalTime;//到达时间
    @Element(name = "LineCity", required = false)
    public String LineCity;//线路城市
    @Element(name = "CarType", required = false)
    public String CarType;//交通类型：
    @Element(name = "ShippingTp", required = false)
    public String ShippingTp;//交通方式：

    /**
     * Tag has no Simple XML annotation, so the parser neither reads nor writes it, and every
     * parsed entry starts with false. It is not transient, so its value does travel with Java
     * serialization.
     */
    public boolean Tag = false;

    /**
     * Boolean getter named with the is prefix, following the JavaBeans rule for boolean
     * properties.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Each accessor below reads or writes its public field directly, with no trimming, parsing or
     * null handling. Because the fields are public, code can also skip the accessors, so logic
     * added to a setter would not cover direct writes.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDistrTime() {
        return DistrTime;
    }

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
     * The parameter has the same name as the field, so this.OP is needed; a bare OP = OP would
     * assign the parameter to itself and leave the field unchanged.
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

    public String getBran() {
        return bran;
    }

    /**
     * Same reason as setOP: the parameter has the field's name, so the assignment must be
     * qualified with this.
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

    /**
     * Stores whatever text is passed, including null or non-numeric values, because no conversion
     * happens at this point.
     */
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

    /**
     * Returns the raw text, or null when the reply had no ArrivalTime element.
     */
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

    public void setShippingTp(String shippingTp) {
        ShippingTp = shippingTp;
    }

    /**
     * Prints all 40 XML-mapped fields in declaration order but leaves out Tag, so two entries that
     * differ only in Tag print the same text.
     */
    @Override
    public String toString() {
        return "T_DistrListsFHResp1{" +
                "Id='" + Id + '\'' +
                ", DistrTime='" + DistrTime + '\'' +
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
