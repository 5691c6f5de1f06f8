package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class OnTrackStatusDetailResp {
    @Element(name = "TrackStatus", required = false)
    public String TrackStatus;

    public String getTrackStatus() {
        return TrackStatus;
    }
}
