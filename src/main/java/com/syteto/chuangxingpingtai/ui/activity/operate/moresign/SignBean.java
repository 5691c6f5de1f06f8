/*
 * Serializable holder for four strings: ydh, shouKuanJinE, fuKuanType and num, each reached
 * through a getter and a setter. It has a no-argument constructor and one that sets the first
 * three, and toString prints those three but not num.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import java.io.Serializable;

public class SignBean implements Serializable{
    private String ydh;
    private String shouKuanJinE;
    private String fuKuanType;

    public SignBean() {
    }

    public String getYdh() {
        return ydh;
    }

    @Override
    public String toString() {
        return "SignBean{" +
                "ydh='" + ydh + '\'' +
                ", shouKuanJinE='" + shouKuanJinE + '\'' +
                ", fuKuanType='" + fuKuanType + '\'' +
                '}';
    }



    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * The three-argument constructor does not set num, so it stays null until setNum() is called.
     */
    private String num;

    public void setYdh(String ydh) {
        this.ydh = ydh;
    }

    public String getShouKuanJinE() {
        return shouKuanJinE;
    }

    public void setShouKuanJinE(String shouKuanJinE) {
        this.shouKuanJinE = shouKuanJinE;
    }

    public String getFuKuanType() {
        return fuKuanType;
    }

    public void setFuKuanType(String fuKuanType) {
        this.fuKuanType = fuKuanType;
    }

    public SignBean(String ydh, String shouKuanJinE, String fuKuanType) {
        this.ydh = ydh;
        this.shouKuanJinE = shouKuanJinE;
        this.fuKuanType = fuKuanType;
    }
}
