/*
 * Maps one Node element of a tracking reply to a time, a status, content and a position pair. All
 * five values are optional strings.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Node")
public class TrackInfoByOrderResp3 {
    @Element(name = "OpTime", required = false)
    public String OpTime;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "Content", required = false)
    public String Content;
    /**
     * Latitude and Longitude stay as text. Callers parse them and must handle null when a node
     * carries no position.
     */
    @Element(name = "Latitude", required = false)
    public String Latitude;
    @Element(name = "Longitude", required = false)
    public String Longitude;

    public String getOpTime() {
        return OpTime;
    }

    public String getStatus() {
        return Status;
    }

    public String getContent() {
        return Content;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }
}
