package com.syteto.chuangxingpingtai.ui.activity.bean;

/** One chart slice of the branch analysis: branch name and its value. */
public class WangDianFengXiBean {
    private String name;
    private String zongshouru;

    public WangDianFengXiBean(String name, String zongshouru) {
        this.name = name;
        this.zongshouru = zongshouru;
    }

    public String getName() {
        return name;
    }

    public String getZongshouru() {
        return zongshouru;
    }
}
