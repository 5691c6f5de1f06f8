/*
 * Maps a TrackDetail XML element into an ordered list of its Node children, each parsed as
 * TrackNodeDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TrackDetail")
public class TrackDetail {
    /**
     * Nodes are inline under TrackDetail and optional, so none present leaves the empty list; with
     * no setter, callers can still change the list through the getter.
     */
    @ElementList(inline = true, name = "Node",required = false,type = TrackNodeDetailResp.class)
    private List<TrackNodeDetailResp> trackNodeDetailResps = new ArrayList<>(0);

    public List<TrackNodeDetailResp> getTrackNodeDetailResps() {
        return trackNodeDetailResps;
    }

    @Override
    public String toString() {
        return "TrackDetail{" +
                "trackNodeDetailResps=" + trackNodeDetailResps +
                '}';
    }
}
