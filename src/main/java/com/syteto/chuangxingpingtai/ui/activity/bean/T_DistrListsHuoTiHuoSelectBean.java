/*
 * Describes one dispatch-list entry as Strings: its order count and ids, branch, origin, dispatch
 * number, driver, carrier and plate, the payment and loading-charge fields, entry time and
 * completion state. Two constructors build it: a shorter one without completion data and a longer
 * one that also records it. Setters can change any field afterwards. Every field is a String, so
 * the object can go through default Java serialization.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class T_DistrListsHuoTiHuoSelectBean implements Serializable {
    /**
     * This count is held as text, so compare or sum it only after parsing, because string order
     * puts "10" before "9".
     */
    private String T_OrdersIdCount;  //  运单条数
    private String T_OrdersId;
    /**
     * MainID has no constructor parameter, so it stays null unless setMainID is called after
     * construction.
     */
    private String MainID;
    private String T_DistrListsId;  //散货主键
    private String bran;  //网点
    private String RecePoints;  //始发地
    private String DistrNumber;  //派车单号
    private String DriverName;  //司机名称
    private String Carrier;  //承运商
    private String CarNumber;  //车牌号码
    private String Payasyougo;  //现金付款：随到随付
    private String Payondelivery;  // 到付款
    private String Payback;  // 回付
    private String Oilcard;  //油卡报销
    private String Deliveryfee;  //送货费
    private String Stevedores;  //装卸工（自增）
    private String Handlingcharges;  // 装卸费
    private String OperatorTime;  // 录单时间

    /**
     * Fills 17 fields in parameter order. IsFinish, FinishTime and Lei stay null, so code that
     * reads completion state from an instance built this way must handle null.
     */
    public T_DistrListsHuoTiHuoSelectBean(String t_OrdersIdCount, String t_OrdersId, String t_DistrListsId, String bran, String recePoints, String distrNumber, String driverName, String carrier, String carNumber, String payasyougo, String payondelivery, String payback, String oilcard, String deliveryfee, String stevedores, String handlingcharges, String operatorTime) {
        T_OrdersIdCount = t_OrdersIdCount;
        T_OrdersId = t_OrdersId;
        T_DistrListsId = t_DistrListsId;
        // The this. prefix is needed because the parameter bran has the same name as the field; a
        // bare bran = bran would assign the parameter to itself and leave the field null. The
        // other assignments need no prefix because their parameter names differ in case from the
        // fields.
        this.bran = bran;
        RecePoints = recePoints;
        DistrNumber = distrNumber;
        DriverName = driverName;
        Carrier = carrier;
        CarNumber = carNumber;
        Payasyougo = payasyougo;
        Payondelivery = payondelivery;
        Payback = payback;
        Oilcard = oilcard;
        Deliveryfee = deliveryfee;
        Stevedores = stevedores;
        Handlingcharges = handlingcharges;
        OperatorTime = operatorTime;
    }

    /**
     * These three completion fields have no initializer and are set only by the 20-argument
     * constructor or by their setters.
     */
    private String IsFinish;
    private String FinishTime;
    private String Lei;//已接单 未接单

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

    /**
     * Takes the same first 17 parameters in the same order as the shorter constructor, then adds
     * isFinish, finishTime and lei. Both overloads take only Strings, so passing the three extra
     * values is what selects this one; MainID is still left null.
     */
    public T_DistrListsHuoTiHuoSelectBean(String t_OrdersIdCount, String t_OrdersId, String t_DistrListsId, String bran, String recePoints, String distrNumber, String driverName, String carrier, String carNumber, String payasyougo, String payondelivery, String payback, String oilcard, String deliveryfee, String stevedores, String handlingcharges, String operatorTime, String isFinish, String finishTime, String lei) {
        T_OrdersIdCount = t_OrdersIdCount;
        T_OrdersId = t_OrdersId;
        T_DistrListsId = t_DistrListsId;
        this.bran = bran;
        RecePoints = recePoints;
        DistrNumber = distrNumber;
        DriverName = driverName;
        Carrier = carrier;
        CarNumber = carNumber;
        Payasyougo = payasyougo;
        Payondelivery = payondelivery;
        Payback = payback;
        Oilcard = oilcard;
        Deliveryfee = deliveryfee;
        Stevedores = stevedores;
        Handlingcharges = handlingcharges;
        OperatorTime = operatorTime;
        IsFinish = isFinish;
        FinishTime = finishTime;
        Lei = lei;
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
     * Lists the 17 fields the shorter constructor sets, in that order. MainID, IsFinish,
     * FinishTime and Lei are left out, so two entries that differ only in completion state print
     * the same text.
     */
    @Override
    public String toString() {
        return "T_DistrListsHuoTiHuoSelectBean{" +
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
