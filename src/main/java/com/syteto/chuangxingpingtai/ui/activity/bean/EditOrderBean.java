/*
 * Holds one waybill's editable values as plain strings so that a screen can pass the whole record
 * to the editing screen through an intent extra. The constructor fixes the core set of values in
 * one call. A second group has no constructor parameter and stays null until its setter runs:
 * province, hwbz, info1 to info10, developDate, receivPortNo, sendPortNo and sales. A producer
 * must therefore call those setters after construction whenever it has the data. Nothing is
 * validated or converted: empty strings, nulls and numeric text are stored exactly as given.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * A waybill being edited (改单), copied from an EditOrder reply and passed to the edit screen under
 * "orderBean".
 */
public class EditOrderBean implements Serializable {
    /**
     * ID through payInfo are set only in the constructor and have no setters, so they stay as
     * built.
     */
    private String ID;
    private String orderNo;
    private String cusNo;
    private String sCusName;
    private String sPersonName;
    private String sCusTel;
    private String sCusAdd;
    private String srName;
    private String srCard;
    private String cusStation;
    private String cusDest;
    private String cusArea;
    private String underCom;
    private String rPersonName;
    private String rComName;
    private String rCusTel;
    private String rCusAdd;
    private String cargoName;
    private String returnNum;
    private String dshk;
    private String wet;
    private String vol;
    /**
     * mon1 to mon8 sit next to each other in the constructor, so swapping two of these arguments
     * compiles and silently stores each value under the other's name.
     */
    private String mon1;
    private String mon2;
    private String mon3;
    private String mon4;
    private String mon5;
    private String mon6;
    private String mon7;
    private String mon8;
    private String js;
    private String ysfs;
    private String payment;
    private String isControl;
    private String ageTime;
    private String sfsh;
    private String nonReturn;
    private String owReturn;
    private String remark;
    private String collectType;
    private String insuredVal;
    private String insuranceMon;
    private String payInfo;
    /**
     * From province down no field is a constructor parameter; a bean from the constructor alone
     * returns null from each of these getters until the matching setter runs.
     */
    private String province;
    private String hwbz;
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String info5;
    private String info6;
    private String info7;
    private String info8;
    private String info9;
    private String info10;
    private String developDate;
    private String receivPortNo;
    private String sendPortNo;
    /**
     * Every field is a String, so the whole bean serializes with the default mechanism when it is
     * put into an intent extra.
     */
    private String sales;

    /**
     * Takes 43 positional strings in the same order as the fields ID through payInfo. Because
     * every parameter is a String, the compiler can't catch a misplaced argument, so a caller has
     * to follow this order exactly, e.g. cusStation before cusDest.
     */
    public EditOrderBean(String ID, String orderNo, String cusNo, String sCusName, String sPersonName,
                         String sCusTel, String sCusAdd, String srName, String srCard,
                         String cusStation, String cusDest, String cusArea, String underCom,
                         String rPersonName, String rComName, String rCusTel, String rCusAdd,
                         String cargoName, String returnNum, String dshk, String wet, String vol,
                         String mon1, String mon2, String mon3, String mon4, String mon5, String mon6,
                         String mon7, String mon8, String js, String ysfs, String payment,
                         String isControl, String ageTime, String sfsh, String nonReturn,
                         String owReturn, String remark, String collectType, String insuredVal,
                         String insuranceMon, String payInfo) {
        // Plain assignments with no checks, so null or empty arguments are kept as they are;
        // sharing the argument strings is harmless because String is immutable.
        this.ID = ID;
        this.orderNo = orderNo;
        this.cusNo = cusNo;
        this.sCusName = sCusName;
        this.sPersonName = sPersonName;
        this.sCusTel = sCusTel;
        this.sCusAdd = sCusAdd;
        this.srName = srName;
        this.srCard = srCard;
        this.cusStation = cusStation;
        this.cusDest = cusDest;
        this.cusArea = cusArea;
        this.underCom = underCom;
        this.rPersonName = rPersonName;
        this.rComName = rComName;
        this.rCusTel = rCusTel;
        this.rCusAdd = rCusAdd;
        this.cargoName = cargoName;
        this.returnNum = returnNum;
        this.dshk = dshk;
        this.wet = wet;
        this.vol = vol;
        this.mon1 = mon1;
        this.mon2 = mon2;
        this.mon3 = mon3;
        this.mon4 = mon4;
        this.mon5 = mon5;
        this.mon6 = mon6;
        this.mon7 = mon7;
        this.mon8 = mon8;
        this.js = js;
        this.ysfs = ysfs;
        this.payment = payment;
        this.isControl = isControl;
        this.ageTime = ageTime;
        this.sfsh = sfsh;
        this.nonReturn = nonReturn;
        this.owReturn = owReturn;
        this.remark = remark;
        this.collectType = collectType;
        this.insuredVal = insuredVal;
        this.insuranceMon = insuranceMon;
        this.payInfo = payInfo;
    }

    /**
     * Returns whatever the constructor got, null included; none of the getters substitutes a
     * default.
     */
    public String getID() {
        return ID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCusNo() {
        return cusNo;
    }

    public String getSCusName() {
        return sCusName;
    }

    public String getSPersonName() {
        return sPersonName;
    }

    public String getSCusTel() {
        return sCusTel;
    }

    /**
     * Spelled getsCusAdd, with a lower-case s unlike getSCusName and getSCusTel, and returns
     * sCusAdd.
     */
    public String getsCusAdd() {
        return sCusAdd;
    }

    public String getSrName() {
        return srName;
    }

    public String getSrCard() {
        return srCard;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getCusDest() {
        return cusDest;
    }

    public String getCusArea() {
        return cusArea;
    }

    public String getRPersonName() {
        return rPersonName;
    }

    public String getRComName() {
        return rComName;
    }

    public String getRCusTel() {
        return rCusTel;
    }

    public String getRCusAdd() {
        return rCusAdd;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public String getDshk() {
        return dshk;
    }

    public String getWet() {
        return wet;
    }

    public String getVol() {
        return vol;
    }

    public String getMon1() {
        return mon1;
    }

    public String getMon2() {
        return mon2;
    }

    public String getMon3() {
        return mon3;
    }

    public String getMon4() {
        return mon4;
    }

    public String getMon5() {
        return mon5;
    }

    public String getMon6() {
        return mon6;
    }

    public String getJs() {
        return js;
    }

    public String getYsfs() {
        return ysfs;
    }

    public String getPayment() {
        return payment;
    }

    public String getIsControl() {
        return isControl;
    }

    public String getAgeTime() {
        return ageTime;
    }

    public String getSfsh() {
        return sfsh;
    }

    public String getNonReturn() {
        return nonReturn;
    }

    public String getOwReturn() {
        return owReturn;
    }

    public String getRemark() {
        return remark;
    }

    public String getInsuredVal() {
        return insuredVal;
    }

    public String getInsuranceMon() {
        return insuranceMon;
    }

    public String getPayInfo() {
        return payInfo;
    }

    /**
     * Null until setProvince runs.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getHwbz() {
        return hwbz;
    }

    public void setHwbz(String hwbz) {
        this.hwbz = hwbz;
    }

    /**
     * info1 to info10 are filled one at a time through their setters; any that is not set stays
     * null.
     */
    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public String getInfo3() {
        return info3;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public String getInfo4() {
        return info4;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }

    public String getInfo5() {
        return info5;
    }

    public void setInfo5(String info5) {
        this.info5 = info5;
    }

    public String getInfo6() {
        return info6;
    }

    public void setInfo6(String info6) {
        this.info6 = info6;
    }

    public String getInfo7() {
        return info7;
    }

    public void setInfo7(String info7) {
        this.info7 = info7;
    }

    public String getInfo8() {
        return info8;
    }

    public void setInfo8(String info8) {
        this.info8 = info8;
    }

    public String getInfo9() {
        return info9;
    }

    public void setInfo9(String info9) {
        this.info9 = info9;
    }

    public String getInfo10() {
        return info10;
    }

    public void setInfo10(String info10) {
        this.info10 = info10;
    }

    /**
     * Overwrites any earlier value; the bean carries it along with the others when it is
     * serialized into an extra.
     */
    public void setDevelopDate(String developDate) {
        this.developDate = developDate;
    }

    public String getReceivPortNo() {
        return receivPortNo;
    }

    /**
     * Like the other setters, stores the value unchanged and can be called again to replace it.
     */
    public void setReceivPortNo(String receivPortNo) {
        this.receivPortNo = receivPortNo;
    }

    public String getSendPortNo() {
        return sendPortNo;
    }

    public void setSendPortNo(String sendPortNo) {
        this.sendPortNo = sendPortNo;
    }

    /**
     * Null unless setSales was called on this bean.
     */
    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}
