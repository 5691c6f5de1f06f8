/*
 * Maps the WetChatUpload reply to a required header and the InfoDetail rows, each carrying one
 * OrderNo.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "WetChatUpload")
public class WetChatUploadResp {
    /**
     * No getter exists for the header, so callers read this public field directly.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * When no rows arrive, the empty list set here is kept, so the getter returns an empty list
     * rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = WetChatUploadDetailResp.class)
    private List<WetChatUploadDetailResp> uploadDetailResps = new ArrayList<>(0);

    public List<WetChatUploadDetailResp> getUploadDetailResps() {
        return uploadDetailResps;
    }
}
