/*
 * Models one queued scan in two layers. The eleven-argument constructor stores the request fields,
 * and the fifteen-argument constructor calls it first and then adds the vehicle fields. num,
 * distrListID, isRight, saveDate and currentMills are not constructor parameters. They stay null
 * until their setters run, so an entry is complete only after the caller has set them. Every
 * field, coordinates included, is a String kept exactly as passed.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * One scanned waybill waiting in the upload queue ("fahuo_scan_save"): the fields of a ScanUpload
 * request, one bean per scan. The longer constructor also keeps the vehicle of the scan.
 */
public class ScanUploadBean implements Serializable {
    private String id;
    private String csbh;
    /**
     * Latitude and longitude are stored as text with no parsing or range check. A malformed
     * coordinate stays in the bean unchanged.
     */
    private String lat;
    private String lon;
    private String psqmdz;
    private String smlx;
    private String smsj;
    private String underphoto;
    private String ysh;
    private String zl;
    private String bqhb;
    private String carNo;
    private String driverName;
    private String tel;
    private String carType;
    private String num;
    private String distrListID;
    private String isRight;
    private String saveDate;
    /**
     * Because this is a String, a millisecond timestamp has to be turned into text before it is
     * stored and parsed back before any numeric comparison or sort.
     */
    private String currentMills;

    public ScanUploadBean(String id, String csbh, String lat, String lon, String psqmdz, String smlx,
                          String smsj, String underphoto, String ysh, String zl, String bqhb) {
        this.id = id;
        this.csbh = csbh;
        this.lat = lat;
        this.lon = lon;
        this.psqmdz = psqmdz;
        this.smlx = smlx;
        this.smsj = smsj;
        this.underphoto = underphoto;
        this.ysh = ysh;
        this.zl = zl;
        this.bqhb = bqhb;
    }

    /**
     * Going through this(...) first keeps the eleven shared fields assigned in one place, and then
     * the four vehicle fields are written. A bean made with the shorter constructor leaves carNo,
     * driverName, tel and carType null.
     */
    public ScanUploadBean(String id, String csbh, String lat, String lon, String psqmdz, String smlx,
                          String smsj, String underphoto, String ysh, String zl, String bqhb,
                          String carNo, String driverName, String tel, String carType) {
        this(id, csbh, lat, lon, psqmdz, smlx, smsj, underphoto, ysh, zl, bqhb);
        this.carNo = carNo;
        this.driverName = driverName;
        this.tel = tel;
        this.carType = carType;
    }

    public String getId() {
        return id;
    }

    public String getCsbh() {
        return csbh;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getPsqmdz() {
        return psqmdz;
    }

    public String getSmlx() {
        return smlx;
    }

    public String getSmsj() {
        return smsj;
    }

    public String getUnderphoto() {
        return underphoto;
    }

    public String getYsh() {
        return ysh;
    }

    public String getZl() {
        return zl;
    }

    public String getBqhb() {
        return bqhb;
    }

    public String getNum() {
        return num;
    }

    /**
     * num, like distrListID and currentMills, can be set and also read back, so a later setter
     * call replaces whatever was stored earlier.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getDistrListID() {
        return distrListID;
    }

    public void setDistrListID(String distrListID) {
        this.distrListID = distrListID;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getCurrentMills() {
        return currentMills;
    }

    public void setCurrentMills(String currentMills) {
        this.currentMills = currentMills;
    }
}
