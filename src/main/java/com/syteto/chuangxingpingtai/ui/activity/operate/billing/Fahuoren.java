/*
 * Holds the sender side of a waybill as eleven strings that are set once by the constructor and
 * only read afterwards, since no setters exist; no value is checked, so null or empty input is
 * stored and returned unchanged.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

/**
 * 发货人 part of a waybill: sender, customer code, real-name (实名) name and ID card, phone, unit,
 * address, the refund account (返款账号/户名/手机号) and the Base64 photo sent as UnderPhoto.
 */
public class Fahuoren {
    private String fhrxm;
    private String khdm;
    private String srname;
    private String fhrdh;
    private String dwmc;
    private String fhdz;
    private String srcarid;
    private String fkzh;
    private String fkhm;
    private String fksjh;
    private String photo;

    /**
     * Every parameter is a String and is stored in the same order as the fields, so two swapped
     * arguments still compile without error; callers must pass them in exactly this order.
     */
    public Fahuoren(String fhrxm, String khdm, String srname, String fhrdh, String dwmc, String fhdz, String srcarid,
                    String fkzh, String fkhm, String fksjh, String photo) {
        this.fhrxm = fhrxm;
        this.khdm = khdm;
        this.srname = srname;
        this.fhrdh = fhrdh;
        this.dwmc = dwmc;
        this.fhdz = fhdz;
        this.srcarid = srcarid;
        this.fkzh = fkzh;
        this.fkhm = fkhm;
        this.fksjh = fksjh;
        this.photo = photo;
    }

    public String getFhrxm() {
        return fhrxm;
    }

    public String getKhdm() {
        return khdm;
    }

    public String getSrname() {
        return srname;
    }

    public String getFhrdh() {
        return fhrdh;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getFhdz() {
        return fhdz;
    }

    public String getSrcarid() {
        return srcarid;
    }

    public String getFkzh() {
        return fkzh;
    }

    public String getFkhm() {
        return fkhm;
    }

    public String getFksjh() {
        return fksjh;
    }

    public String getPhoto() {
        return photo;
    }
}
