package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * One extra fee row of the order screens, saved as a list under "other_mon_name": its title and
 * whether the payment button is shown ("显示").
 */
public class OtherMonBean implements Serializable {
    private String MonName;
    private String Show;

    public OtherMonBean(String monName, String show) {
        MonName = monName;
        Show = show;
    }

    public String getMonName() {
        return MonName;
    }

    public String getShow() {
        return Show;
    }
}
