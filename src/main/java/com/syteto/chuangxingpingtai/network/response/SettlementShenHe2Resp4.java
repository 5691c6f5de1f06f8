/*
 * Holds one InfoDetail record of fifteen optional string elements read from XML by the Simple XML
 * framework, in a different shape under the same root name as the other InfoDetail classes. Each
 * field receives the text of its same-named child element or stays null when that element is
 * absent. The paired getters and setters only wrap the public fields. Unlike
 * SettlementShenHe2Resp3, it is not Serializable and carries no local flag.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Simple builds each record through the implicit no-argument constructor. Adding a constructor
 * with arguments therefore means also declaring an empty one or annotating the new one's
 * parameters.
 */
@Root(name = "InfoDetail")
public class SettlementShenHe2Resp4 {

    /**
     * Each name string must match its tag exactly, case included, such as the lower-case f in
     * Deliveryfee and c in Handlingcharges.
     */
    @Element(name = "DistrNumber", required = false)
    public String DistrNumber;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "Phone", required = false)
    public String Phone;
    @Element(name = "CarNumber", required = false)
    public String CarNumber;
    @Element(name = "CarType", required = false)
    public String CarType;
    @Element(name = "Type", required = false)
    public String Type;
    /**
     * Payasyougo through Handlingcharges are plain strings. Nothing here sums or checks them, so a
     * caller totalling them must parse each and handle null for any absent element.
     */
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;
    @Element(name = "Payondelivery", required = false)
    public String Payondelivery;
    @Element(name = "Payback", required = false)
    public String Payback;
    @Element(name = "Oilcard", required = false)
    public String Oilcard;
    @Element(name = "DriverCollecMon", required = false)
    public String DriverCollecMon;
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;
    @Element(name = "Stevedores", required = false)
    public String Stevedores;
    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;
    /**
     * OperatorTime stays as the raw element text; no time format is applied or checked here.
     */
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;

    /**
     * Getters return the stored string, or null when the element was missing.
     */
    public String getDistrNumber() {
        return DistrNumber;
    }

    /**
     * Setters overwrite the value the parser stored in the public field.
     */
    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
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

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    /**
     * Prints all fifteen fields in declaration order, each in quotes, with an absent one shown as
     * 'null'.
     */
    @Override
    public String toString() {
        return "T_FinancingzijinMinXIResp6{" +
                "DistrNumber='" + DistrNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                '}';
    }
}
