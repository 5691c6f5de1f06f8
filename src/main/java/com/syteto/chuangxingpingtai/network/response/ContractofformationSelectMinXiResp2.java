/*
 * Holds one T_DistrListsInfoDetail entry read from the second list in
 * ContractofformationSelectMinXiResp. Every field is an optional String, so a missing element
 * leaves that field null, and amounts, numbers and OperatorTime stay as raw text. It carries the
 * same fields as ContractofformationSelectResp1 plus DeliveryfeeId, HandlingchargesId, Phone,
 * CarType, Type, Carrier and DriverCollecMon. The two classes share no code, so a change to one
 * does not reach the other.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name is the entry name declared by the parent's second element list. Renaming either
 * side breaks the match.
 */
@Root(name = "T_DistrListsInfoDetail")
public class ContractofformationSelectMinXiResp2 implements Serializable {

    /**
     * Optional like every field below: Simple leaves it null when the element is missing, so
     * callers must check before using it.
     */
    @Element(name = "T_DistrListsId",required = false)
    public String T_DistrListsId;

    /**
     * bran is the one element name here that starts in lower case. The annotation name must match
     * the XML exactly, since XML element names are case sensitive.
     */
    @Element(name = "bran",required = false)
    public String bran;

    @Element(name = "RecePoints",required = false)
    public String RecePoints;

    @Element(name = "DistrNumber",required = false)
    public String DistrNumber;

    @Element(name = "DriverName",required = false)
    public String DriverName;

    @Element(name = "CarNumber",required = false)
    public String CarNumber;

    @Element(name = "Trailernumber",required = false)
    public String Trailernumber;

    /**
     * DeliveryfeeId and HandlingchargesId are separate elements from Deliveryfee and
     * Handlingcharges further down. Each is mapped on its own, and nothing here ties an id to its
     * amount.
     */
    @Element(name = "DeliveryfeeId",required = false)
    public String DeliveryfeeId;

    @Element(name = "HandlingchargesId",required = false)
    public String HandlingchargesId;

    @Element(name = "Phone",required = false)
    public String Phone;

    @Element(name = "CarType",required = false)
    public String CarType;

    @Element(name = "Type",required = false)
    public String Type;

    @Element(name = "Carrier",required = false)
    public String Carrier;

    /**
     * The payment fields from Payasyougo to Handlingcharges are all text. Adding or comparing them
     * needs parsing and a rule for null or malformed values.
     */
    @Element(name = "Payasyougo",required = false)
    public String Payasyougo;

    @Element(name = "Payondelivery",required = false)
    public String Payondelivery;
    @Element(name = "Payback",required = false)
    public String Payback;
    @Element(name = "Oilcard",required = false)
    public String Oilcard;
    @Element(name = "Deliveryfee",required = false)
    public String Deliveryfee;
    @Element(name = "DriverCollecMon",required = false)
    public String DriverCollecMon;
    @Element(name = "Stevedores",required = false)
    public String Stevedores;
    @Element(name = "Handlingcharges",required = false)
    public String Handlingcharges;
    @Element(name = "OperatorTime",required = false)
    public String OperatorTime;

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getBran() {
        return bran;
    }

    /**
     * this. is required because the parameter has the field's name; without it, the field would
     * keep its old value.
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

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getTrailernumber() {
        return Trailernumber;
    }

    public void setTrailernumber(String trailernumber) {
        Trailernumber = trailernumber;
    }

    public String getDeliveryfeeId() {
        return DeliveryfeeId;
    }

    public void setDeliveryfeeId(String deliveryfeeId) {
        DeliveryfeeId = deliveryfeeId;
    }

    public String getHandlingchargesId() {
        return HandlingchargesId;
    }

    public void setHandlingchargesId(String handlingchargesId) {
        HandlingchargesId = handlingchargesId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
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

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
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

    public String getDriverCollecMon() {
        return DriverCollecMon;
    }

    public void setDriverCollecMon(String driverCollecMon) {
        DriverCollecMon = driverCollecMon;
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
     * Lists every field in declaration order, each in single quotes, so a null from a missing
     * element shows as 'null'. ArrayList.toString in the parent calls this for each entry when the
     * parent is printed.
     */
    @Override
    public String toString() {
        return "ContractofformationSelectMinXiResp2{" +
                "T_DistrListsId='" + T_DistrListsId + '\'' +
                ", bran='" + bran + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", Trailernumber='" + Trailernumber + '\'' +
                ", DeliveryfeeId='" + DeliveryfeeId + '\'' +
                ", HandlingchargesId='" + HandlingchargesId + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                '}';
    }
}
