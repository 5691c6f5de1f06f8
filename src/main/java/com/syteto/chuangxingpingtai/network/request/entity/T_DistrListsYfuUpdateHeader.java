/*
 * Carries login strings, a T_DistrListsId, and a long run of driver, vehicle, charge, quantity and
 * note strings, each written as an optional child of a HEADER element. Every field starts null and
 * is optional, so Simple XML emits an element only for a field a caller has set, and an unset
 * field is simply absent from the request. The add and update requests both wrap this one class,
 * so the same filled object can serve either. All values, amounts and quantities included, are
 * strings, so no numeric parsing or checking happens here.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class T_DistrListsYfuUpdateHeader {
    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    /**
     * Version and UserID sit beside UserName and Password in the same HEADER; none of them has a
     * default, unlike SummaryListHeader whose credentials start as empty strings, so unset
     * credentials here are omitted rather than sent empty.
     */
    @Element(name = "Version", required = false)
    public String Version;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    @Element(name = "UserID", required = false)
    public String UserID;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    @Element(name = "UserName", required = false)
    public String UserName;

    @Element(name = "Password", required = false)
    public String Password;

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    /**
     * Optional like every field here; the class itself never checks that it is set for either
     * request.
     */
    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    /**
     * DriverName, Phone, CarNumber, CarType and Type are stored exactly as given, with no trimming
     * or format check, so a phone number with spaces is sent with its spaces.
     */
    @Element(name = "DriverName", required = false)
    public String DriverName;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    @Element(name = "Phone", required = false)
    public String Phone;

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    @Element(name = "CarNumber", required = false)
    public String CarNumber;

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    @Element(name = "CarType", required = false)
    public String CarType;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Element(name = "Type", required = false)
    public String Type;

    /**
     * These accessors pair with the charge fields declared further down; the annotations on those
     * fields, not the accessors, decide the XML.
     */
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

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    /**
     * The fields from Deliveryfee down to Carrier are strings, so a value such as "12.50" is sent
     * as text and no sum or rounding is done in this class; an empty string still produces an
     * element while null leaves it out.
     */
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;

    @Element(name = "Stevedores", required = false)
    public String Stevedores;

    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;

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

    @Element(name = "Carrier", required = false)
    public String Carrier;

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

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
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

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    /**
     * DeliveryNum, DeliveryWeight and DeliveryVolume are text as well, so units and precision are
     * whatever the caller writes.
     */
    @Element(name = "DeliveryNum", required = false)
    public String DeliveryNum;

    @Element(name = "DeliveryWeight", required = false)
    public String DeliveryWeight;

    @Element(name = "DeliveryVolume", required = false)
    public String DeliveryVolume;

    @Element(name = "Point", required = false)
    public String Point;

    @Element(name = "DistrTime", required = false)
    public String DistrTime;

    @Element(name = "Lei", required = false)
    public String Lei;

    @Element(name = "Note", required = false)
    public String Note;

    /**
     * Not prefilled, so setSendTime must be called if the SendTime element is to appear.
     */
    @Element(name = "SendTime", required = false)
    public String SendTime;


    /**
     * Lists the credentials and every record field but not Version or UserID, so those two never
     * show up when this header is logged.
     */
    @Override
    public String toString() {
        return "T_DistrListsYfuUpdateHeader{" +
                "UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", T_DistrListsId='" + T_DistrListsId + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", DeliveryNum='" + DeliveryNum + '\'' +
                ", DeliveryWeight='" + DeliveryWeight + '\'' +
                ", DeliveryVolume='" + DeliveryVolume + '\'' +
                ", Point='" + Point + '\'' +
                ", DistrTime='" + DistrTime + '\'' +
                ", Lei='" + Lei + '\'' +
                ", Note='" + Note + '\'' +
                ", SendTime='" + SendTime + '\'' +
                '}';
    }
}
