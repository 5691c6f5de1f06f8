/*
 * Maps one InfoDetail entry of a T_DistrListsHuoTiHuoSelect reply: identifiers, a finish flag and
 * time, carrier and vehicle details, and a set of fee amounts. Every element is optional and held
 * as raw text, so a missing element leaves null, and numbers and times must be parsed by the
 * caller. T_DistrListsHuoTiHuoSelectResp collects these entries in its selectDetailResps list, one
 * object per InfoDetail element.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the inline entry name used by T_DistrListsHuoTiHuoSelectResp, so both
 * refer to the InfoDetail tag.
 */
@Root(name = "InfoDetail")
public class T_DistrListsHuoTiHuoSelectDetailResp {

    /**
     * Identifier strings such as MainID, T_OrdersId and T_DistrListsId are stored as received,
     * with no trimming or format check.
     */
    @Element(name = "MainID", required = false)
    public String MainID;


    /**
     * 部门标识
     */
    @Element(name = "Lei", required = false)
    public String Lei;
    /**
     * IsFinish is text, not a boolean, so any test must compare against the exact string the
     * server sends.
     */
    @Element(name = "IsFinish", required = false)
    public String IsFinish;
    /**
     * FinishTime and OperatorTime are unparsed strings; turning them into dates needs a format
     * chosen by the caller.
     */
    @Element(name = "FinishTime", required = false)
    public String FinishTime;


    /**
     * T_OrdersIdCount and T_OrdersId arrive as separate elements; nothing here ties the count to
     * the content of T_OrdersId.
     */
    @Element(name = "T_OrdersIdCount", required = false)
    public String T_OrdersIdCount;
    @Element(name = "T_OrdersId", required = false)
    public String T_OrdersId;
    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;
    /**
     * This tag is lowercase bran, unlike the capitalised tags around it. Matching is
     * case-sensitive, so an element written as Bran would not bind to this field.
     */
    @Element(name = "bran", required = false)
    public String bran;
    @Element(name = "RecePoints", required = false)
    public String RecePoints;
    @Element(name = "DistrNumber", required = false)
    public String DistrNumber;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "Carrier", required = false)
    public String Carrier;
    @Element(name = "CarNumber", required = false)
    public String CarNumber;
    /**
     * Fee amounts from here on are strings. For example, a Deliveryfee of "35.5" must become a
     * number, such as new BigDecimal("35.5"), before it is added to Payasyougo or another fee, and
     * a null or empty value must be handled first.
     */
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;
    @Element(name = "Payondelivery", required = false)
    public String Payondelivery;
    @Element(name = "Payback", required = false)
    public String Payback;
    @Element(name = "Oilcard", required = false)
    public String Oilcard;
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;
    @Element(name = "Stevedores", required = false)
    public String Stevedores;
    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;

    /**
     * Accessors only read or write the public fields, so setting a value through a setter or
     * directly on the field has the same effect.
     */
    public String getMainID() {
        return MainID;
    }

    public void setMainID(String mainID) {
        MainID = mainID;
    }

    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    public String getIsFinish() {
        return IsFinish;
    }

    public void setIsFinish(String isFinish) {
        IsFinish = isFinish;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getT_OrdersIdCount() {
        return T_OrdersIdCount;
    }

    public void setT_OrdersIdCount(String t_OrdersIdCount) {
        T_OrdersIdCount = t_OrdersIdCount;
    }

    public String getT_OrdersId() {
        return T_OrdersId;
    }

    public void setT_OrdersId(String t_OrdersId) {
        T_OrdersId = t_OrdersId;
    }

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getBran() {
        return bran;
    }

    public void setBran(String bran) {
        this.bran = bran;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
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

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    /**
     * The output starts at T_OrdersIdCount, so MainID, Lei, IsFinish and FinishTime do not appear
     * in it.
     */
    @Override
    public String toString() {
        // A null prints as null inside the quotes. A missing Carrier shows as Carrier='null',
        // which looks the same as a server that sent the literal text null.
        return "T_DistrListsHuoTiHuoSelectDetailResp{" +
                "T_OrdersIdCount='" + T_OrdersIdCount + '\'' +
                ", T_OrdersId='" + T_OrdersId + '\'' +
                ", T_DistrListsId='" + T_DistrListsId + '\'' +
                ", bran='" + bran + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                '}';
    }
}
