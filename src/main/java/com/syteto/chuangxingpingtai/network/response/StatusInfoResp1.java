/*
 * Maps one InfoDetail element holding a single optional TrackStatus string, which stays null when
 * the element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class StatusInfoResp1 {

    @Element(name = "TrackStatus", required = false)
    public String TrackStatus;

    public String getTrackStatus() {
        return TrackStatus;
    }

    public void setTrackStatus(String trackStatus) {
        TrackStatus = trackStatus;
    }

    @Override
    public String toString() {
        return "StatusInfoResp1{" +
                "TrackStatus='" + TrackStatus + '\'' +
                '}';
    }
}
