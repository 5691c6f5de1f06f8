/*
 * Holds five payment-split amounts as text, one per payment mode plus a handling fee. The bean can
 * be built empty and filled through setters, or built in one call with all five values. Nothing
 * here sums, parses or checks the amounts, so any of them may be null.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class FengQiFuKuanBean implements Serializable {
    private String xianfu;//预付
    private String daofu;//到付
    private String huifu;//回付
    private String yuejie;//月结
    private String shouxufei;//手续费

    /**
     * Leaves all five fields null until the setters run, so readers must handle null amounts.
     */
    public FengQiFuKuanBean() {
    }

    /**
     * Arguments follow field order, and all five are Strings, so an ordering mistake compiles
     * without warning.
     */
    public FengQiFuKuanBean(String xianfu, String daofu, String huifu, String yuejie, String shouxufei) {
        this.xianfu = xianfu;
        this.daofu = daofu;
        this.huifu = huifu;
        this.yuejie = yuejie;
        this.shouxufei = shouxufei;
    }

    public String getXianfu() {
        return xianfu;
    }

    public void setXianfu(String xianfu) {
        this.xianfu = xianfu;
    }

    public String getDaofu() {
        return daofu;
    }

    public void setDaofu(String daofu) {
        this.daofu = daofu;
    }

    public String getHuifu() {
        return huifu;
    }

    public void setHuifu(String huifu) {
        this.huifu = huifu;
    }

    public String getYuejie() {
        return yuejie;
    }

    public void setYuejie(String yuejie) {
        this.yuejie = yuejie;
    }

    public String getShouxufei() {
        return shouxufei;
    }

    public void setShouxufei(String shouxufei) {
        this.shouxufei = shouxufei;
    }

    @Override
    public String toString() {
        return "FengQiFuKuanBean{" +
                "xianfu='" + xianfu + '\'' +
                ", daofu='" + daofu + '\'' +
                ", huifu='" + huifu + '\'' +
                ", yuejie='" + yuejie + '\'' +
                ", shouxufei='" + shouxufei + '\'' +
                '}';
    }
}
