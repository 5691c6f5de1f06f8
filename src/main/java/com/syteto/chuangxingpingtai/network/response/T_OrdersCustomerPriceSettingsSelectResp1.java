/*
 * Holds one InfoDetail record of a customer price setting. The Simple XML library parses it into
 * public String fields, which callers then read and write through plain getters and setters. Every
 * element is marked optional, so a tag the server leaves out stays null and does not fail the
 * parse. No field is converted: charges, ratios, times and flags all stay as text, and callers
 * must parse them before any arithmetic or numeric comparison. The class keeps no state beyond
 * these fields and needs no call order.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail must match the element name the server uses for this record.
 */
@Root(name = "InfoDetail")
public class T_OrdersCustomerPriceSettingsSelectResp1 {


    @Element(name = "F_Unitname", required = false)
    public String F_Unitname;//下单主体
    @Element(name = "Thefirststation", required = false)
    public String Thefirststation;//装货代码
    @Element(name = "Arriveatastation", required = false)
    public String Arriveatastation;//卸货代码
    /**
     * The weight, volume and piece-count money values arrive as three separate text fields.
     * Nothing in this class chooses between them or combines them; that logic belongs to the
     * caller.
     */
    @Element(name = "C_SingleroomweightMoney", required = false)
    public String C_SingleroomweightMoney;//单货重重量
    @Element(name = "C_SingleroomvolumeMoney", required = false)
    public String C_SingleroomvolumeMoney;//单货重体积
    @Element(name = "C_NumberMoney", required = false)
    public String C_NumberMoney;//单货件数
    @Element(name = "B_Deliveryfee", required = false)
    public String B_Deliveryfee;//提送费
    /**
     * MinimumCharge and the later Minimumfee come from two different tags and are never copied
     * into each other here.
     */
    @Element(name = "MinimumCharge", required = false)
    public String MinimumCharge;//最低收费
    /**
     * Billinginterval, Billinginterva2 and IntervalMode are three independent tags. The class does
     * not relate them, so setting one never changes the others.
     */
    @Element(name = "Billinginterval", required = false)
    public String Billinginterval;//计费间隔
    @Element(name = "Billinginterva2", required = false)
    public String Billinginterva2;//计费间隔
    /**
     * WasteValue has a companion field, WasteValueTYPE, further down. The two are read from
     * separate tags and kept as unrelated strings.
     */
    @Element(name = "WasteValue", required = false)
    public String WasteValue;
    @Element(name = "IntervalMode", required = false)
    public String IntervalMode;//计费间隔
    @Element(name = "OrdinaryAging", required = false)
    public String OrdinaryAging;//普通时效
    @Element(name = "Acceleratedprescription", required = false)
    public String Acceleratedprescription;//加急时效
    @Element(name = "Weighttothrowratio", required = false)
    public String Weighttothrowratio;//重抛比
    @Element(name = "Remarks", required = false)
    public String Remarks;//备注
    /**
     * Id is kept as text, so a value with leading zeros or non-digit characters passes through
     * unchanged.
     */
    @Element(name = "Id", required = false)
    public String Id;//合同Id

    @Element(name = "ProjectName", required = false)
    public String ProjectName;//合约编号

    @Element(name = "Takethemaximum", required = false)
    public String Takethemaximum;//取最大值

    @Element(name = "OP", required = false)
    public String OP;//操作人

    @Element(name = "OPTime", required = false)
    public String OPTime;//操作时间

    @Element(name = "Bran", required = false)
    public String Bran;//分公司


    @Element(name = "WasteValueTYPE", required = false)
    public String WasteValueTYPE;


    @Element(name = "RNPerMon", required = false)
    public String RNPerMon;


    @Element(name = "ContactCompany", required = false)
    public String ContactCompany;//合作公司


    @Element(name = "Minimumfee", required = false)
    public String Minimumfee;

    /**
     * Getters and setters add no validation or conversion. They touch the same public fields that
     * Simple XML fills directly, so code that uses the fields directly gets the same values.
     */
    public String getMinimumfee() {
        return Minimumfee;
    }

    /**
     * SendWayMode's accessors come before its field declaration. Java resolves field names
     * regardless of declaration order, so this compiles and behaves normally.
     */
    public String getSendWayMode() {
        return SendWayMode;
    }

    public void setSendWayMode(String sendWayMode) {
        SendWayMode = sendWayMode;
    }

    /**
     * Like every other element here, SendWayMode is optional and stays null when the reply omits
     * it.
     */
    @Element(name = "SendWayMode", required = false)
    public String SendWayMode;

    public void setMinimumfee(String minimumfee) {
        Minimumfee = minimumfee;
    }

    public String getF_Unitname() {
        return F_Unitname;
    }

    public void setF_Unitname(String f_Unitname) {
        F_Unitname = f_Unitname;
    }

    public String getThefirststation() {
        return Thefirststation;
    }

    public void setThefirststation(String thefirststation) {
        Thefirststation = thefirststation;
    }

    public String getArriveatastation() {
        return Arriveatastation;
    }

    public void setArriveatastation(String arriveatastation) {
        Arriveatastation = arriveatastation;
    }

    public String getC_SingleroomweightMoney() {
        return C_SingleroomweightMoney;
    }

    public void setC_SingleroomweightMoney(String c_SingleroomweightMoney) {
        C_SingleroomweightMoney = c_SingleroomweightMoney;
    }

    public String getC_SingleroomvolumeMoney() {
        return C_SingleroomvolumeMoney;
    }

    public void setC_SingleroomvolumeMoney(String c_SingleroomvolumeMoney) {
        C_SingleroomvolumeMoney = c_SingleroomvolumeMoney;
    }

    public String getC_NumberMoney() {
        return C_NumberMoney;
    }

    public void setC_NumberMoney(String c_NumberMoney) {
        C_NumberMoney = c_NumberMoney;
    }

    public String getB_Deliveryfee() {
        return B_Deliveryfee;
    }

    public void setB_Deliveryfee(String b_Deliveryfee) {
        B_Deliveryfee = b_Deliveryfee;
    }

    public String getMinimumCharge() {
        return MinimumCharge;
    }

    public void setMinimumCharge(String minimumCharge) {
        MinimumCharge = minimumCharge;
    }

    public String getBillinginterval() {
        return Billinginterval;
    }

    public void setBillinginterval(String billinginterval) {
        Billinginterval = billinginterval;
    }

    public String getBillinginterva2() {
        return Billinginterva2;
    }

    public void setBillinginterva2(String billinginterva2) {
        Billinginterva2 = billinginterva2;
    }

    public String getWasteValue() {
        return WasteValue;
    }

    public void setWasteValue(String wasteValue) {
        WasteValue = wasteValue;
    }

    public String getIntervalMode() {
        return IntervalMode;
    }

    public void setIntervalMode(String intervalMode) {
        IntervalMode = intervalMode;
    }

    public String getOrdinaryAging() {
        return OrdinaryAging;
    }

    public void setOrdinaryAging(String ordinaryAging) {
        OrdinaryAging = ordinaryAging;
    }

    public String getAcceleratedprescription() {
        return Acceleratedprescription;
    }

    public void setAcceleratedprescription(String acceleratedprescription) {
        Acceleratedprescription = acceleratedprescription;
    }

    public String getWeighttothrowratio() {
        return Weighttothrowratio;
    }

    public void setWeighttothrowratio(String weighttothrowratio) {
        Weighttothrowratio = weighttothrowratio;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getTakethemaximum() {
        return Takethemaximum;
    }

    public void setTakethemaximum(String takethemaximum) {
        Takethemaximum = takethemaximum;
    }

    public String getOP() {
        return OP;
    }

    /**
     * The parameter shares the field's name, so `this.` is required. Without it the assignment
     * would write the parameter back to itself and the field would stay unchanged.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    /**
     * As in setOP, `this.` separates the field from the same-named parameter.
     */
    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getWasteValueTYPE() {
        return WasteValueTYPE;
    }

    public void setWasteValueTYPE(String wasteValueTYPE) {
        WasteValueTYPE = wasteValueTYPE;
    }

    public String getRNPerMon() {
        return RNPerMon;
    }

    /**
     * The parameter has the same name as the field, so `this.` is what makes the assignment reach
     * the field.
     */
    public void setRNPerMon(String RNPerMon) {
        this.RNPerMon = RNPerMon;
    }

    public String getContactCompany() {
        return ContactCompany;
    }

    public void setContactCompany(String contactCompany) {
        ContactCompany = contactCompany;
    }

    /**
     * Info1 through Info10 are ten optional text slots, each mapped to the tag of the same name.
     * This class gives them no meaning and no checks.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info2", required = false)
    public String Info2;

  @Element(name = "Info3", required = false)
    public String Info3;

    @Element(name = "Info4", required = false)
    public String Info4;

    @Element(name = "Info5", required = false)
    public String Info5;

   @Element(name = "Info6", required = false)
    public String Info6;

    @Element(name = "Info7", required = false)
    public String Info7;

    @Element(name = "Info8", required = false)
    public String Info8;

    @Element(name = "Info9", required = false)
    public String Info9;

       @Element(name = "Info10", required = false)
    public String Info10;



    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    @Override
    public String toString() {
        // Only the fields from F_Unitname through Remarks are concatenated. Id, ProjectName, the
        // Info slots and the other later fields never appear in this output. A null field prints
        // as the text null inside the quotes, for example F_Unitname='null'.
        return "T_OrdersCustomerPriceSettingsSelectResp1{" +
                "F_Unitname='" + F_Unitname + '\'' +
                ", Thefirststation='" + Thefirststation + '\'' +
                ", Arriveatastation='" + Arriveatastation + '\'' +
                ", C_SingleroomweightMoney='" + C_SingleroomweightMoney + '\'' +
                ", C_SingleroomvolumeMoney='" + C_SingleroomvolumeMoney + '\'' +
                ", C_NumberMoney='" + C_NumberMoney + '\'' +
                ", B_Deliveryfee='" + B_Deliveryfee + '\'' +
                ", MinimumCharge='" + MinimumCharge + '\'' +
                ", Billinginterval='" + Billinginterval + '\'' +
                ", Billinginterva2='" + Billinginterva2 + '\'' +
                ", WasteValue='" + WasteValue + '\'' +
                ", IntervalMode='" + IntervalMode + '\'' +
                ", OrdinaryAging='" + OrdinaryAging + '\'' +
                ", Acceleratedprescription='" + Acceleratedprescription + '\'' +
                ", Weighttothrowratio='" + Weighttothrowratio + '\'' +
                ", Remarks='" + Remarks + '\'' +
                '}';
    }
}
