/*
 * Holds one tracking step as three strings plus float coordinates, set once and read through
 * getters. TrackInfoBeans.nodes passes 0 for any coordinate it could not read, so a 0 here may
 * mean the position was missing rather than a real point.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/** One tracking node of a waybill: time, status, description and where it happened. */
public class TrackInfoNodeBean implements Serializable {
    private String opTime;
    private String status;
    private String content;
    private float longitude;
    private float latitude;

    /**
     * Longitude comes before latitude in the parameter list. Both are floats, so passing them in
     * lat/lon order compiles and swaps the position.
     */
    public TrackInfoNodeBean(String opTime, String status, String content, float longitude, float latitude) {
        this.opTime = opTime;
        this.status = status;
        this.content = content;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }
}
