/*
 * Holds three cargo-related amounts as text, set together by the constructor in the order hkds,
 * df, ds. Each is exposed through a plain getter and setter, toString prints all three, and
 * nothing is parsed or checked.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class HuowuBean implements Serializable {
    private String hkds;//货款抵顺
    private String df;//大返
    private String ds;//到顺

    public HuowuBean(String hkds,String df,String ds){
        this.hkds=hkds;
        this.df=df;
        this.ds=ds;
    }

    @Override
    public String toString() {
        return "HuowuBean{" +
                "hkds='" + hkds + '\'' +
                ", df='" + df + '\'' +
                ", ds='" + ds + '\'' +
                '}';
    }

    public String getHkds() {
        return hkds;
    }

    public void setHkds(String hkds) {
        this.hkds = hkds;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }
}
