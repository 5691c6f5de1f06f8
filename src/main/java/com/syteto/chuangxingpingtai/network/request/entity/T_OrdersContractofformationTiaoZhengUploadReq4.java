/*
 * Describes one T_DistrListsInfoDetail distribution entry of the TiaoZheng upload. It carries
 * carrier, driver and vehicle details, the delivery type, fee and charge amounts, and the driver
 * payment split into pay-as-you-go, pay-on-delivery, payback, oil card and cash settlement. It
 * also carries the headquarters and next-stop company ids and the entry's points. All nineteen
 * fields are public optional strings, so each can be filled directly or through its setter, and
 * any left null is omitted from the XML. Because null omits T_DistrListsId entirely, leaving it
 * unset is how an entry goes out without an id.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name matches the entry name declared in
 * T_OrdersContractofformationTiaoZhengUploadReq3, so each instance appears there as a sibling
 * T_DistrListsInfoDetail element.
 */
@Root(name = "T_DistrListsInfoDetail")
public class T_OrdersContractofformationTiaoZhengUploadReq4 {
    /**
     * 配货详情ID(是否要删除原数据，然后重新上传) 有值则更新，无值则添加
     */
    @Element(name = "T_DistrListsId", required = false)
    public String T_DistrListsId;

    /**
     * 承运商
     */
    @Element(name = "Carrier", required = false)
    public String Carrier;
    /**
     * 司机信息选项
     */
    @Element(name = "DriverName", required = false)
    public String DriverName;
    /**
     * 司机电话
     */
    @Element(name = "Phone", required = false)
    public String Phone;
    /**
     * 车号
     */
    @Element(name = "CarNumber", required = false)
    public String CarNumber;
    /**
     * 车型
     */
    @Element(name = "CarType", required = false)
    public String CarType;
    /**
     * 委托类型
     */
    @Element(name = "Type", required = false)
    public String Type;
    /**
     * 配送费
     */
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;
    /**
     * 装卸费
     */
    @Element(name = "Stevedores", required = false)
    public String Stevedores;
    /**
     * 运营管理费（运费易达用）
     */
    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;
    /**
     * 现付（司机付）
     */
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;
    /**
     * 现收（司机收）
     */
    @Element(name = "Payondelivery", required = false)
    public String Payondelivery;
    /**
     * 返款（司机放）
     */
    @Element(name = "Payback", required = false)
    public String Payback;
    /**
     * 油卡（司机拿）
     */
    @Element(name = "Oilcard", required = false)
    public String Oilcard;
    /**
     * 现结
     */
    @Element(name = "DriverCollecMon", required = false)
    public String DriverCollecMon;
    /**
     * 挂车车号
     */
    @Element(name = "Trailernumber", required = false)
    public String Trailernumber;
    /**
     * 总部公司Id（TCO:托盘超市）
     */
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;
    /**
     * 下一站公司ID
     */
    @Element(name = "InterId", required = false)
    public String InterId;

    /**
     * 积分
     */
    @Element(name = "RecePoints", required = false)
    public String RecePoints;

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    /**
     * Fill this only for an entry that already exists. An empty string still writes an empty
     * T_DistrListsId element, while null leaves it out.
     */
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

    /**
     * Stored as given; no format check happens here, so any cleanup of the number must be done
     * before calling.
     */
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

    /**
     * Free text here; which values the server accepts is not checked in this class.
     */
    public void setType(String type) {
        Type = type;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    /**
     * Amounts are plain strings, so the caller decides the number format; for example, "150" and
     * "150.00" are each written exactly as passed.
     */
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

    /**
     * Payasyougo, Payondelivery, Payback, Oilcard and DriverCollecMon are independent fields.
     * Nothing here sums them or checks them against Deliveryfee, so the caller must keep any
     * totals consistent.
     */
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

    public String getTrailernumber() {
        return Trailernumber;
    }

    /**
     * Kept apart from CarNumber so the tractor and the trailer can carry different numbers, and
     * either can stay null.
     */
    public void setTrailernumber(String trailernumber) {
        Trailernumber = trailernumber;
    }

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

    /**
     * These points are sent separately from RecePointsS on the T_OrdersInfoDetail row; nothing in
     * these classes derives one from the other.
     */
    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    @Override
    public String toString() {
        // Prints all nineteen fields in declaration order for logging, each in quotes, so an unset
        // value reads 'null'. A newly added field must be appended here to appear in the output.
        return "T_OrdersContractofformationTiaoZhengUploadReq4{" +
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
                ", Trailernumber='" + Trailernumber + '\'' +
                ", HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                '}';
    }
}
