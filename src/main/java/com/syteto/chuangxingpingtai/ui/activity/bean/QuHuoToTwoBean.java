package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/** Date range and sender unit (发货单位) of a pickup task, passed to its detail screen. */
public class QuHuoToTwoBean implements Serializable {
    private String startTime;
    private String endTime;
    private String fhdw;

    public QuHuoToTwoBean(String startTime, String endTime, String fhdw) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.fhdw = fhdw;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFhdw() {
        return fhdw;
    }
}
