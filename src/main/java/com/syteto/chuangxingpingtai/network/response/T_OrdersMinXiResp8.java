/*
 * Collects the repeated Node child elements of a TrackDetail XML element into a list of
 * T_OrdersMinXiResp9 objects via Simple XML, exposed through a getter, a setter and a toString.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TrackDetail")
public class T_OrdersMinXiResp8 {

    /**
     * inline = true means the Node elements sit directly under TrackDetail with no wrapping
     * element; the list starts empty, so zero Node children give an empty list unless the setter
     * is passed null.
     */
    @ElementList(inline = true, name = "Node", required = false, type = T_OrdersMinXiResp9.class)
    private List<T_OrdersMinXiResp9> trackInfoResps = new ArrayList<T_OrdersMinXiResp9>(0);

    /**
     * Returns this same list, not a copy, so changes made through it affect the object.
     */
    public List<T_OrdersMinXiResp9> getTrackInfoResps() {
        return trackInfoResps;
    }

    public void setTrackInfoResps(List<T_OrdersMinXiResp9> trackInfoResps) {
        this.trackInfoResps = trackInfoResps;
    }

    @Override
    public String toString() {
        return "T_OrdersMinXiResp8{" +
                "trackInfoResps=" + trackInfoResps +
                '}';
    }
}
