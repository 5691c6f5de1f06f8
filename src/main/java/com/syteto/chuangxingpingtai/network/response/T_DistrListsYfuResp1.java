/*
 * Holds one InfoDetail row of a distribution-list reply as plain text fields. Simple XML fills
 * each field from the child element of the same name when that element is present. Every element
 * is optional, so a missing one leaves its field null. Amounts, counts, weights, volumes and times
 * all arrive as strings, and the caller must parse them. The getters and setters read or assign a
 * single field each, and toString prints the fields as name='value' pairs.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the InfoDetail entry name that T_DistrListsYfuResp and
 * T_DistrListsYfuUpdateSelectResp declare for their row lists. Implementing Serializable lets a
 * whole row pass through Java serialization, since every field is a String.
 */
@Root(name = "InfoDetail")
public class T_DistrListsYfuResp1 implements Serializable {


    /**
     * Each field is public and marked required=false, so Simple XML skips an absent element
     * instead of failing, and the field stays null.
     */
    @Element(name = "Id", required = false)
    public String Id ;
    @Element(name = "DistrNumber", required = false)
    public String DistrNumber ;
    /**
     * The tag here is lowercase bran. Simple XML matches element names exactly, so a tag spelled
     * Bran would not fill this field.
     */
    @Element(name = "bran", required = false)
    public String bran ;
    @Element(name = "Carrier", required = false)
    public String Carrier ;
    @Element(name = "RecePoints", required = false)
    public String RecePoints ;
    @Element(name = "Point", required = false)
    public String Point ;
    @Element(name = "CarNumber", required = false)
    public String CarNumber ;
    @Element(name = "DriverName", required = false)
    public String DriverName ;
    @Element(name = "Stevedores", required = false)
    public String Stevedores ;
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime ;
    /**
     * Deliveryfee through Oilcard hold money amounts as text. Converting them needs a null check
     * first: for example, Double.parseDouble on a field left null by an absent tag throws.
     */
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee ;
    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges ;
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo ;
    @Element(name = "Payondelivery", required = false)
    public String Payondelivery ;
    @Element(name = "Payback", required = false)
    public String Payback ;
    @Element(name = "Oilcard", required = false)
    public String Oilcard ;
    @Element(name = "DriverCollecMon", required = false)
    public String DriverCollecMon ;
    /**
     * DeliveryNum, DeliveryWeight and DeliveryVolume are kept as strings too. A value such as
     * 12.50 therefore keeps exactly the text that was sent, trailing zero included.
     */
    @Element(name = "DeliveryNum", required = false)
    public String DeliveryNum ;
    @Element(name = "DeliveryWeight", required = false)
    public String DeliveryWeight ;
    @Element(name = "DeliveryVolume", required = false)
    public String DeliveryVolume ;
    /**
     * These four id fields are separate elements from the amounts above, and nothing in this class
     * ties an id to its amount.
     */
    @Element(name = "DeliveryfeeId", required = false)
    public String DeliveryfeeId ;
    @Element(name = "PayondeliveryId", required = false)
    public String PayondeliveryId ;
    @Element(name = "PaybackId", required = false)
    public String PaybackId ;
    @Element(name = "OilcardId", required = false)
    public String OilcardId ;
    @Element(name = "Phone", required = false)
    public String Phone ;
    @Element(name = "CarType", required = false)
    public String CarType ;
    @Element(name = "Type", required = false)
    public String Type ;
    @Element(name = "Lei", required = false)
    public String Lei ;
    /**
     * DistrTime, like OperatorTime, stays an unparsed string; no date format is applied here.
     */
    @Element(name = "DistrTime", required = false)
    public String DistrTime ;
    @Element(name = "Note", required = false)
    public String Note ;

    /**
     * Accessors read or assign the field directly, with no checks. Each setter takes a lowercase
     * parameter and writes the capitalised field, so setId(null) clears Id.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
    }

    public String getBran() {
        return bran;
    }

    public void setBran(String bran) {
        this.bran = bran;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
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

    public String getDeliveryNum() {
        return DeliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        DeliveryNum = deliveryNum;
    }

    public String getDeliveryWeight() {
        return DeliveryWeight;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        DeliveryWeight = deliveryWeight;
    }

    public String getDeliveryVolume() {
        return DeliveryVolume;
    }

    public void setDeliveryVolume(String deliveryVolume) {
        DeliveryVolume = deliveryVolume;
    }

    public String getDeliveryfeeId() {
        return DeliveryfeeId;
    }

    public void setDeliveryfeeId(String deliveryfeeId) {
        DeliveryfeeId = deliveryfeeId;
    }

    public String getPayondeliveryId() {
        return PayondeliveryId;
    }

    public void setPayondeliveryId(String payondeliveryId) {
        PayondeliveryId = payondeliveryId;
    }

    public String getPaybackId() {
        return PaybackId;
    }

    public void setPaybackId(String paybackId) {
        PaybackId = paybackId;
    }

    public String getOilcardId() {
        return OilcardId;
    }

    public void setOilcardId(String oilcardId) {
        OilcardId = oilcardId;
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

    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    /**
     * Returns Note exactly as it was parsed, or null if the element was absent.
     */
    public String getNote() {
        return Note;
    }



    /**
     * Simple XML instantiates each row through this no-argument constructor before setting fields.
     */
    public T_DistrListsYfuResp1(){

    }

    /**
     * Builds name='value' pairs in declaration order, and a null field prints as the quoted text
     * null. For example, Id null and DistrNumber A1 give T_DistrListsYfuResp1{Id='null',
     * DistrNumber='A1', ...}.
     */
    @Override
    public String toString() {
        return "T_DistrListsYfuResp1{" +
                "Id='" + Id + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", bran='" + bran + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", Point='" + Point + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", DeliveryNum='" + DeliveryNum + '\'' +
                ", DeliveryWeight='" + DeliveryWeight + '\'' +
                ", DeliveryVolume='" + DeliveryVolume + '\'' +
                ", DeliveryfeeId='" + DeliveryfeeId + '\'' +
                ", PayondeliveryId='" + PayondeliveryId + '\'' +
                ", PaybackId='" + PaybackId + '\'' +
                ", OilcardId='" + OilcardId + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Lei='" + Lei + '\'' +
                ", DistrTime='" + DistrTime + '\'' +
                '}';
    }
}
