/*
 * Holds the node list of a TrackDetail element inside a TrackInfoByOrder reply, each Node child
 * parsed as TrackInfoByOrderResp3.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The Root name only matters when this class is the document root; nested in TrackInfoByOrderResp,
 * the element is matched by that field's TrackDetail name.
 */
@Root(name = "TrackInfoByOrderResp")
public class TrackInfoByOrderResp1 {
    /**
     * Node children sit directly in the parent element; when none are present the list stays empty
     * rather than null.
     */
    @ElementList(inline = true, name = "Node",required = false,type = TrackInfoByOrderResp3.class)
    private List<TrackInfoByOrderResp3> timeTypeInfoDetailResps = new ArrayList<>(0);

    public List<TrackInfoByOrderResp3> getTimeTypeInfoDetailResps() {
        return timeTypeInfoDetailResps;
    }

    public void setTimeTypeInfoDetailResps(List<TrackInfoByOrderResp3> timeTypeInfoDetailResps) {
        this.timeTypeInfoDetailResps = timeTypeInfoDetailResps;
    }

    @Override
    public String toString() {
        return "TrackInfoByOrderResp1{" +
                "timeTypeInfoDetailResps=" + timeTypeInfoDetailResps +
                '}';
    }
}
