/*
 * Maps the OnTrackStatus reply to a required HEADER and inline InfoDetail rows read as
 * OnTrackStatusDetailResp, a StatusInfoResp1 subtype.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OnTrackStatus")
public class OnTrackStatusResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The row type is given explicitly; with no rows the list stays empty.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = OnTrackStatusDetailResp.class)
    private List<OnTrackStatusDetailResp> statusDetailResps = new ArrayList<>(0);

    public List<OnTrackStatusDetailResp> getStatusDetailResps() {
        return statusDetailResps;
    }
}
