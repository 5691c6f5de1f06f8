/*
 * Describes one delivery entry, written as a T_DistrListsInfoDetail element inside the list held
 * by T_OrdersInfoDistReq. It groups carrier and driver details, vehicle data, fee and payment
 * amounts, fifteen Mon slots, times and routing text, and billing parameters; every one is an
 * optional string mapped onto a public field. Simple XML accesses the annotated fields directly,
 * so the accessor pairs and direct assignment change the same value. Unset fields are left out of
 * the output, and elements absent from the input stay null when XML is read into this type.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Description: 提单信息的描述-----------配送商
 */
@Root(name = "T_DistrListsInfoDetail")
public class T_OrdersInfoDistDetailReq {

    /**
     * A no-argument constructor lets Simple XML create one instance per T_DistrListsInfoDetail
     * element while reading the list.
     */
    public T_OrdersInfoDistDetailReq() {
    }

    /**
     * Carrier, DriverName and Phone go out as plain text; nothing here checks their format or
     * whether they are present.
     */
    @Element(name = "Carrier", required = false)
    public String Carrier;//承运商

    @Element(name = "DriverName", required = false)
    public String DriverName;//司机名称

    @Element(name = "Phone", required = false)
    public String Phone;//电话

    /**
     * CarNumber and CarType are free text, and this class does no validation, so any check on them
     * must happen before the setters are called.
     */
    @Element(name = "CarNumber", required = false)
    public String CarNumber;


    @Element(name = "CarType", required = false)
    public String CarType;

    /**
     * Type and PayType are separate elements; setting one leaves the other untouched.
     */
    @Element(name = "Type", required = false)
    public String Type;

    /**
     * Deliveryfee, Stevedores and Handlingcharges are independent strings, and nothing here
     * derives one from another.
     */
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;


    @Element(name = "Stevedores", required = false)
    public String Stevedores;


    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;

    /**
     * Payasyougo, Payondelivery, Payback and Oilcard are set separately and never summed here.
     * With values 100, 50, 0 and 20, each is sent as its own element and no total is written.
     */
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;


    @Element(name = "Payondelivery", required = false)
    public String Payondelivery;


    @Element(name = "Payback", required = false)
    public String Payback;


    @Element(name = "Oilcard", required = false)
    public String Oilcard;


    /**
     * DriverCollecMon is its own element, separate from the fifteen Mon slots that follow.
     */
    @Element(name = "DriverCollecMon", required = false)
    public String DriverCollecMon;



    /**
     * Mon1 to Mon15 are fifteen optional slots with matching element names; MonRemark after them
     * is free text.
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



    @Element(name = "Mon9", required = false)
    public String Mon9;


    @Element(name = "Mon10", required = false)
    public String Mon10;

    @Element(name = "Mon11", required = false)
    public String Mon11;

    @Element(name = "Mon12", required = false)
    public String Mon12;

    @Element(name = "Mon13", required = false)
    public String Mon13;

    @Element(name = "Mon14", required = false)
    public String Mon14;

    @Element(name = "Mon15", required = false)
    public String Mon15;

    @Element(name = "MonRemark", required = false)
    public String MonRemark;

    @Element(name = "PayType", required = false)
    public String PayType;//支付方式




    /**
     * T_DistrListsId and MainID are plain text ids, and the class does not check them against
     * anything.
     */
    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;


    /**
     * This element has the same tag as the root of this class, so the written XML nests a
     * T_DistrListsInfoDetail element inside each T_DistrListsInfoDetail entry; code reading the
     * XML must tell the two apart by depth.
     */
    @Element(name = "T_DistrListsInfoDetail", required = false)
    public String T_DistrListsInfoDetail;

    @Element(name = "MainID", required = false)
    public String MainID;

    /**
     * DistrTime and arrivaltime are strings, so the time format is whatever the caller writes, and
     * no parsing or ordering check happens here.
     */
    @Element(name = "DistrTime", required = false)
    public String DistrTime;//配送时间

    /**
     * XML element names are case-sensitive, so arrivaltime, deliverygrounds and placedischarge
     * must keep their lowercase spelling in the name attribute.
     */
    @Element(name = "arrivaltime", required = false)
    public String arrivaltime;

    /**
     * ShippingTp, deliverygrounds and placedischarge are sent unchanged as free text.
     */
    @Element(name = "ShippingTp", required = false)
    public String ShippingTp;//运输方式

    @Element(name = "deliverygrounds", required = false)
    public String deliverygrounds;//配送理由

    @Element(name = "placedischarge", required = false)
    public String placedischarge;//卸货地点

    /**
     * PlatformPhone is written separately from the driver's Phone element; filling one does not
     * fill the other.
     */
    @Element(name = "PlatformPhone", required = false)
    public String PlatformPhone;//平台电话


    @Element(name = "PlatformOrder", required = false)
    public String PlatformOrder;//平台订单

    @Element(name = "Agencynumber", required = false)
    public String Agencynumber;



    /**
     * BillingUnitPrice, AreaType and TranMinVal are carried side by side. No charge is derived
     * from them here; for a unit price of 2.5 over 40 units, the 100 would have to be computed
     * elsewhere.
     */
    @Element(name = "BillingUnitPrice", required = false)
    public String BillingUnitPrice;//计费单价

    @Element(name = "AreaType", required = false)
    public String AreaType;//计费区域类型


    @Element(name = "TranMinVal", required = false)
    public String TranMinVal;

    /**
     * Accessor pairs follow for every field. Each getter returns the public field and each setter
     * overwrites it, with no trimming or null check.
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

    public String getMainID() {
        return MainID;
    }

    public void setMainID(String mainID) {
        MainID = mainID;
    }

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    public String getArrivaltime() {
        return arrivaltime;
    }

    public void setArrivaltime(String arrivaltime) {
        this.arrivaltime = arrivaltime;
    }

    public String getShippingTp() {
        return ShippingTp;
    }

    public void setShippingTp(String shippingTp) {
        ShippingTp = shippingTp;
    }

    public String getAgencynumber() {
        return Agencynumber;
    }

    public void setAgencynumber(String agencynumber) {
        Agencynumber = agencynumber;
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

    public String getMon9() {
        return Mon9;
    }

    public void setMon9(String mon9) {
        Mon9 = mon9;
    }

    public String getMon10() {
        return Mon10;
    }

    public void setMon10(String mon10) {
        Mon10 = mon10;
    }

    public String getMon11() {
        return Mon11;
    }

    public void setMon11(String mon11) {
        Mon11 = mon11;
    }

    public String getMon12() {
        return Mon12;
    }

    public void setMon12(String mon12) {
        Mon12 = mon12;
    }

    public String getMon13() {
        return Mon13;
    }

    public void setMon13(String mon13) {
        Mon13 = mon13;
    }

    public String getMon14() {
        return Mon14;
    }

    public void setMon14(String mon14) {
        Mon14 = mon14;
    }

    public String getMon15() {
        return Mon15;
    }

    public void setMon15(String mon15) {
        Mon15 = mon15;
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

    public String getT_DistrListsInfoDetail() {
        return T_DistrListsInfoDetail;
    }

    public void setT_DistrListsInfoDetail(String t_DistrListsInfoDetail) {
        T_DistrListsInfoDetail = t_DistrListsInfoDetail;
    }

    /**
     * Prints the fourteen fields from Carrier to DriverCollecMon plus T_DistrListsInfoDetail. The
     * Mon slots, MonRemark, PayType, the ids, times, routing, platform and billing fields are left
     * out of the log text.
     */
    @Override
    public String toString() {
        return "T_OrdersInfoDistDetailReq{" +
                "Carrier='" + Carrier + '\'' +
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
                ", T_DistrListsInfoDetail='" + T_DistrListsInfoDetail + '\'' +
                '}';
    }
}
