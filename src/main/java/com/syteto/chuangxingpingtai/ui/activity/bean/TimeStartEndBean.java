package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/** The date range chosen for a chart, passed to the chart screen under "timestart_end". */
public class TimeStartEndBean implements Serializable {
    private String startTime;
    private String endTime;

    public TimeStartEndBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
