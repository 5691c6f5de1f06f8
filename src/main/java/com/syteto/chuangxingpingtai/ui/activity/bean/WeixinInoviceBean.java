/*
 * Mixes fixed reply data with values edited after construction. The constructor stores forty
 * strings, and setters then overwrite route, freight, weight, province, payment and remark values.
 * Setters also fill fields the constructor leaves null: requestPickTime, orderType and info1 to
 * info10. Tag is public and never set here, so every bean starts unticked. Every value, freight
 * and weight included, is held as text, so callers parse amounts and deal with non-numeric input
 * themselves.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * A WeChat order (微信接单) waiting to be billed, copied from a WeixinInvoice reply entry. The
 * freight (yfIput), weight and route fields (jyd, mdd, dzq) are what the user fills in on the list;
 * Tag holds whether its row is ticked. Passed to the billing screen in an intent.
 */
public class WeixinInoviceBean implements Serializable {
    private String ydh;
    private String cusNo;
    private String sCusName;
    private String sPersonName;
    private String sCusTel;
    private String sCusAdd;
    private String cusStation;
    private String cusDest;
    private String cusArea;
    private String rPersonName;
    private String rCusTel;
    private String rCusAdd;
    /**
     * dshk, zl and js keep the reply's text. They have getters but no setters, so edits after
     * construction cannot change them.
     */
    private String dshk;
    private String zl;
    private String js;
    private String hwmc;
    private String ysfs;
    private String sfsh;
    private String bz;
    private String hdfs;
    private String underCom;
    private String tj;
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;
    private String fkfs;
    private String ttz;
    private String fkzh;
    private String fkhm;
    private String fksjh;
    private String sRname;
    private String sRcarid;
    /**
     * yfIput, jyd, mdd and dzq start from the constructor's values, and their setters replace
     * them. After an edit they no longer match what the reply held.
     */
    private String yfIput;
    private String jyd;
    private String mdd;
    private String dzq;
    /**
     * weight is settable, while zl is fixed at construction. After setWeight the two fields may
     * therefore disagree, and readers should pick one deliberately.
     */
    private String weight;
    private String province;
    /**
     * requestPickTime and orderType are not constructor parameters, so they are null until their
     * setters run.
     */
    private String requestPickTime;
    private String orderType;
    /**
     * info1 to info10 are filled only by setters. Of them, only info1 has a getter, so it is the
     * one value callers read back through a method.
     */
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
    /**
     * This flag is public and has no setter or getter, so list code reads and writes the field
     * directly. Its value is part of the serialized state.
     */
    public boolean Tag;

    /**
     * Forty positional Strings, ending in yfIput, jyd, mdd, dzq, weight, province. Since every
     * parameter has the same type, a shifted or swapped argument compiles and stores values in the
     * wrong fields, so each call must follow this exact order.
     */
    public WeixinInoviceBean(String ydh, String cusNo, String sCusName, String sPersonName,
                             String sCusTel, String sCusAdd, String cusStation, String cusDest,
                             String cusArea, String rPersonName, String rCusTel, String rCusAdd,
                             String dshk, String zl, String js, String hwmc, String ysfs, String sfsh,
                             String bz, String hdfs, String underCom, String tj, String remark1,
                             String remark2, String remark3, String remark4, String remark5,
                             String fkfs, String ttz, String fkzh, String fkhm, String fksjh,
                             String sRname, String sRcarid, String yfIput, String jyd, String mdd,
                             String dzq, String weight, String province) {
        this.ydh = ydh;
        this.cusNo = cusNo;
        this.sCusName = sCusName;
        this.sPersonName = sPersonName;
        this.sCusTel = sCusTel;
        this.sCusAdd = sCusAdd;
        this.cusStation = cusStation;
        this.cusDest = cusDest;
        this.cusArea = cusArea;
        this.rPersonName = rPersonName;
        this.rCusTel = rCusTel;
        this.rCusAdd = rCusAdd;
        this.dshk = dshk;
        this.zl = zl;
        this.js = js;
        this.hwmc = hwmc;
        this.ysfs = ysfs;
        this.sfsh = sfsh;
        this.bz = bz;
        this.hdfs = hdfs;
        this.underCom = underCom;
        this.tj = tj;
        this.remark1 = remark1;
        this.remark2 = remark2;
        this.remark3 = remark3;
        this.remark4 = remark4;
        this.remark5 = remark5;
        this.fkfs = fkfs;
        this.ttz = ttz;
        this.fkzh = fkzh;
        this.fkhm = fkhm;
        this.fksjh = fksjh;
        this.sRname = sRname;
        this.sRcarid = sRcarid;
        this.yfIput = yfIput;
        this.jyd = jyd;
        this.mdd = mdd;
        this.dzq = dzq;
        this.weight = weight;
        this.province = province;
    }

    public String getYdh() {
        return ydh;
    }

    public String getCusNo() {
        return cusNo;
    }

    public String getSPersonName() {
        return sPersonName;
    }

    public String getSCusTel() {
        return sCusTel;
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

    public String getRCusTel() {
        return rCusTel;
    }

    public String getDshk() {
        return dshk;
    }

    public String getZl() {
        return zl;
    }

    public String getJs() {
        return js;
    }

    public String getHwmc() {
        return hwmc;
    }

    public String getBz() {
        return bz;
    }

    public String getUnderCom() {
        return underCom;
    }

    public String getTj() {
        return tj;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    /**
     * Among the remarks, only remark3 can be changed after construction. The new value simply
     * overwrites the reply's without any check.
     */
    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getFkfs() {
        return fkfs;
    }

    /**
     * fkfs can be replaced after construction. Whatever was last set is what getFkfs returns.
     */
    public void setFkfs(String fkfs) {
        this.fkfs = fkfs;
    }

    public String getYfIput() {
        return yfIput;
    }

    /**
     * The freight is stored exactly as given. For example, "12.50" stays "12.50", and a
     * non-numeric entry such as "abc" is kept too, because nothing here validates it.
     */
    public void setYfIput(String yfIput) {
        this.yfIput = yfIput;
    }

    public String getJyd() {
        return jyd;
    }

    public void setJyd(String jyd) {
        this.jyd = jyd;
    }

    public String getMdd() {
        return mdd;
    }

    public void setMdd(String mdd) {
        this.mdd = mdd;
    }

    public String getDzq() {
        return dzq;
    }

    public void setDzq(String dzq) {
        this.dzq = dzq;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Replacing weight leaves zl untouched. Code that shows or sends both has to decide which one
     * counts.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRequestPickTime() {
        return requestPickTime;
    }

    /**
     * Until this setter runs, getRequestPickTime returns null, because the constructor never sets
     * the field.
     */
    public void setRequestPickTime(String requestPickTime) {
        this.requestPickTime = requestPickTime;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * orderType is likewise null until set, so callers comparing it should cope with null.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getInfo1() {
        return info1;
    }

    /**
     * getInfo1 returns null until this setter has been called, and the later info setters do not
     * affect it.
     */
    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }

    public void setInfo5(String info5) {
        this.info5 = info5;
    }

    public void setInfo6(String info6) {
        this.info6 = info6;
    }

    public void setInfo7(String info7) {
        this.info7 = info7;
    }

    public void setInfo8(String info8) {
        this.info8 = info8;
    }

    public void setInfo9(String info9) {
        this.info9 = info9;
    }

    public void setInfo10(String info10) {
        this.info10 = info10;
    }
}
