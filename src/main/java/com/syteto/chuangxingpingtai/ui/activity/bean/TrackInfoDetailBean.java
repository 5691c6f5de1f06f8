/*
 * Holds a waybill's full tracking detail. Thirty-eight values come through one positional
 * constructor, and three more are added afterwards through setters. Only id is an int, and every
 * other field stays a String exactly as passed, so whoever reads amounts, weights or dates must
 * parse them. A few fields have getters, and Java serialization still carries every non-transient
 * field, including those without getters, when the bean is written out.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * A waybill's details for the tracking screen, copied from a TrackInfoByOrder reply and passed
 * in an intent under "detailBean".
 */
public class TrackInfoDetailBean implements Serializable {
    /**
     * This is the only numeric field. When the bean is built by TrackInfoBeans.detail, the id has
     * already passed Integer.parseInt, so a bad ID fails before any bean exists.
     */
    private int id;
    private String orderNo;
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
     * dshk, zl and js are stored as the text given. No number or unit check happens here.
     */
    private String dshk;
    private String zl;
    private String js;
    private String cargoName;
    private String ysfs;
    private String sfsh;
    private String bz;
    private String hdfs;
    private String tj;
    private String remark1;
    private String remark4;
    private String fkfs;
    private String ttz;
    private String orderDate;
    private String recipPerson;
    private String signDate;
    private String signPerson;
    private String picUrl;
    private String hth;
    private String psdh;
    private String wdmc;
    private String ddsj;
    private String signPerson1;
    private String signOP;
    private String signOPTel;
    /**
     * These three fields are not constructor parameters. They stay null until their setters run,
     * so a bean built without them carries null.
     */
    private String fyImgUrl;
    private String qsImgUrl;
    private String comName;

    /**
     * Thirty-eight parameters in one positional list, all Strings except the first. A swapped
     * pair, for example signDate and signPerson, compiles and quietly stores each in the other's
     * field. The order must stay in step with the call in TrackInfoBeans.detail, which passes them
     * in this same sequence.
     */
    public TrackInfoDetailBean(int id, String orderNo, String cusNo, String sCusName,
                               String sPersonName, String sCusTel, String sCusAdd, String cusStation,
                               String cusDest, String cusArea, String rPersonName, String rCusTel,
                               String rCusAdd, String dshk, String zl, String js, String cargoName,
                               String ysfs, String sfsh, String bz, String hdfs, String tj,
                               String remark1, String remark4, String fkfs, String ttz,
                               String orderDate, String recipPerson, String signDate,
                               String signPerson, String picUrl, String hth, String psdh, String wdmc,
                               String ddsj, String signPerson1, String signOP, String signOPTel) {
        this.id = id;
        this.orderNo = orderNo;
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
        this.cargoName = cargoName;
        this.ysfs = ysfs;
        this.sfsh = sfsh;
        this.bz = bz;
        this.hdfs = hdfs;
        this.tj = tj;
        this.remark1 = remark1;
        this.remark4 = remark4;
        this.fkfs = fkfs;
        this.ttz = ttz;
        this.orderDate = orderDate;
        this.recipPerson = recipPerson;
        this.signDate = signDate;
        this.signPerson = signPerson;
        this.picUrl = picUrl;
        this.hth = hth;
        this.psdh = psdh;
        this.wdmc = wdmc;
        this.ddsj = ddsj;
        this.signPerson1 = signPerson1;
        this.signOP = signOP;
        this.signOPTel = signOPTel;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCusDest() {
        return cusDest;
    }

    public String getSignDate() {
        return signDate;
    }

    /**
     * The upper-case getter name does not follow the lower-case field wdmc. A rename has to look
     * for both spellings.
     */
    public String getWDMC() {
        return wdmc;
    }

    public String getSignOP() {
        return signOP;
    }

    public String getSignOPTel() {
        return signOPTel;
    }

    /**
     * None of the three setters checks its input. A repeated call simply replaces the earlier
     * value.
     */
    public void setFyImgUrl(String fyImgUrl) {
        this.fyImgUrl = fyImgUrl;
    }

    public void setQsImgUrl(String qsImgUrl) {
        this.qsImgUrl = qsImgUrl;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }
}
