package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/** A transfer station: station, destination and its transfer (Inturn) value; passed on with the order. */
public class TranStationBean implements Serializable {
    private String cusStation;
    private String cusDest;
    private String inturn;

    public TranStationBean(String cusStation, String cusDest, String inturn) {
        this.cusStation = cusStation;
        this.cusDest = cusDest;
        this.inturn = inturn;
    }
}
