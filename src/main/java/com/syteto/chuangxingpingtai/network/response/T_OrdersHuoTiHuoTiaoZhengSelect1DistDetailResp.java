/*
 * Holds one detail record of an XML reply, which the Simple XML library builds from a
 * T_DistrListsInfoDetail element by filling the public String fields below. Each field's @Element
 * name must match a child element exactly, and required=false lets any element be missing, which
 * leaves that field null. The class is the element type of the list in
 * T_OrdersHuoTiHuoTiaoZhengSelect1DistResp. Callers read values either through the fields or
 * through the getters and setters, which work on the same storage. No value is checked or
 * converted, so every field keeps the raw text the reply carried.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 功    能：返回的数据的对象
 */
@Root(name = "T_DistrListsInfoDetail")
public class T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp {
    /**
     * XML names are case sensitive, and the name strings here decide which reply element fills
     * each field, not the Java field names. Renaming a field does not change parsing, but editing
     * a name string stops that element from being read.
     */
    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;
    @Element(name = "Carrier", required = false)
    public String Carrier;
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
     * Like every field in this class this one is a String, so a blank, missing or non-numeric
     * value reaches callers unchanged; any arithmetic has to parse the text and handle failure on
     * the caller's side.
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
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;
    @Element(name = "InterId", required = false)
    public String InterId;
    @Element(name = "RecePoints", required = false)
    public String RecePoints;

    /**
     * Fields from Note down are parsed like the ones above but are left out of toString, so they
     * never appear when this object is logged.
     */
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "ShippingTp", required = false)
    public String ShippingTp;
    @Element(name = "Point", required = false)
    public String Point;
    @Element(name = "DeliveryVolume", required = false)
    public String DeliveryVolume;
    @Element(name = "DeliveryWeight", required = false)
    public String DeliveryWeight;
    @Element(name = "DeliveryNum", required = false)
    public String DeliveryNum;
    @Element(name = "PhotoURL", required = false)
    public String PhotoURL;
    @Element(name = "DistrTime", required = false)
    public String DistrTime;
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;
    @Element(name = "DistrNumber", required = false)
    public String DistrNumber;
    /**
     * The element names bran, arrivaltime, deliverygrounds and placedischarge are lowercase, and
     * the reply must use exactly that case for them to be bound.
     */
    @Element(name = "bran", required = false)
    public String bran;

    @Element(name = "PayType", required = false)
    public String PayType;

    /**
     * Mon1 to Mon8 are eight independent optional elements; a missing one leaves only its own
     * field null, and nothing here ties them to each other or to MonRemark.
     */
    @Element(name = "Mon1", required = false)
    public String Mon1;
    @Element(name = "Mon2", required = false)
    public String Mon2;
    @Element(name = "Mon3", required = false)
    public String Mon3;
    @Element(name = "Mon4", required = false)
    public String Mon4;
    @Element(name = "Mon5", required = false)
    public String Mon5;
    @Element(name = "Mon6", required = false)
    public String Mon6;
    @Element(name = "Mon7", required = false)
    public String Mon7;
    @Element(name = "Mon8", required = false)
    public String Mon8;

    @Element(name = "PlatformOrder", required = false)
    public String PlatformOrder;
    @Element(name = "PlatformPhone", required = false)
    public String PlatformPhone;

    @Element(name = "MainID", required = false)
    public String MainID;

    @Element(name = "Agencynumber", required = false)
    public String Agencynumber;

    @Element(name = "arrivaltime", required = false)
    public String arrivaltime;

    @Element(name = "deliverygrounds", required = false)
    public String deliverygrounds;
    @Element(name = "placedischarge", required = false)
    public String placedischarge;
    @Element(name = "MonRemark", required = false)
    public String MonRemark;

    @Element(name = "BillingUnitPrice", required = false)
    public String BillingUnitPrice;
    @Element(name = "TranMinVal", required = false)
    public String TranMinVal;
    @Element(name = "AreaType", required = false)
    public String AreaType;

    /**
     * The accessors only read or assign the public field of the same name, and binding goes
     * through the annotated fields rather than these methods, so logic added to a setter would be
     * skipped for parsed data.
     */
    public String getBillingUnitPrice() {
        return BillingUnitPrice;
    }

    public void setBillingUnitPrice(String billingUnitPrice) {
        BillingUnitPrice = billingUnitPrice;
    }

    public String getTranMinVal() {
        return TranMinVal;
    }

    public void setTranMinVal(String tranMinVal) {
        TranMinVal = tranMinVal;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }

    /**
     * Accessor names use bean-style capitalisation, so getArrivaltime works on the lowercase field
     * arrivaltime and getAgencynumber works on Agencynumber; neither affects the XML name.
     */
    public String getArrivaltime() {
        return arrivaltime;
    }

    /**
     * this. is needed here and in the other setters whose parameter has the same spelling as the
     * field (deliverygrounds, placedischarge, bran), because otherwise the parameter shadows the
     * field and the assignment changes nothing.
     */
    public void setArrivaltime(String arrivaltime) {
        this.arrivaltime = arrivaltime;
    }

    public String getAgencynumber() {
        return Agencynumber;
    }

    public void setAgencynumber(String agencynumber) {
        Agencynumber = agencynumber;
    }

    public String getMainID() {
        return MainID;
    }

    public void setMainID(String mainID) {
        MainID = mainID;
    }

    public String getPlatformPhone() {
        return PlatformPhone;
    }

    public void setPlatformPhone(String platformPhone) {
        PlatformPhone = platformPhone;
    }

    public String getPlatformOrder() {
        return PlatformOrder;
    }

    public void setPlatformOrder(String platformOrder) {
        PlatformOrder = platformOrder;
    }

    public String getDeliverygrounds() {
        return deliverygrounds;
    }

    public void setDeliverygrounds(String deliverygrounds) {
        this.deliverygrounds = deliverygrounds;
    }

    public String getPlacedischarge() {
        return placedischarge;
    }

    public void setPlacedischarge(String placedischarge) {
        this.placedischarge = placedischarge;
    }

    /**
     * Each Mon accessor pair touches its own field only, so setting one leaves the other seven as
     * they were.
     */
    public String getMon1() {
        return Mon1;
    }

    public void setMon1(String mon1) {
        Mon1 = mon1;
    }

    public String getMon2() {
        return Mon2;
    }

    public void setMon2(String mon2) {
        Mon2 = mon2;
    }

    public String getMon3() {
        return Mon3;
    }

    public void setMon3(String mon3) {
        Mon3 = mon3;
    }

    public String getMon4() {
        return Mon4;
    }

    public void setMon4(String mon4) {
        Mon4 = mon4;
    }

    public String getMon5() {
        return Mon5;
    }

    public void setMon5(String mon5) {
        Mon5 = mon5;
    }

    public String getMon6() {
        return Mon6;
    }

    public void setMon6(String mon6) {
        Mon6 = mon6;
    }

    public String getMon7() {
        return Mon7;
    }

    public void setMon7(String mon7) {
        Mon7 = mon7;
    }

    public String getMon8() {
        return Mon8;
    }

    public void setMon8(String mon8) {
        Mon8 = mon8;
    }

    public String getMonRemark() {
        return MonRemark;
    }

    public void setMonRemark(String monRemark) {
        MonRemark = monRemark;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getBran() {
        return bran;
    }

    public void setBran(String bran) {
        this.bran = bran;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    public String getPhotoURL() {
        return PhotoURL;
    }

    public void setPhotoURL(String photoURL) {
        PhotoURL = photoURL;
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

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public String getShippingTp() {
        return ShippingTp;
    }

    public void setShippingTp(String shippingTp) {
        ShippingTp = shippingTp;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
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

    /**
     * Like every getter here, these return null when the reply omitted the element, so callers
     * must check before dereferencing.
     */
    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    /**
     * Builds one line from the first eighteen fields, T_DistrListsId through RecePoints, each in
     * single quotes. A null field prints as 'null' inside the quotes, so an absent element looks
     * the same as the literal text null.
     */
    @Override
    public String toString() {
        // Plain concatenation turns null fields into text, so this method does not throw when
        // fields are missing.
        return "T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp{" +
                "T_DistrListsId='" + T_DistrListsId + '\'' +
                ", Carrier='" + Carrier + '\'' +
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
                ", HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                '}';
    }
}
