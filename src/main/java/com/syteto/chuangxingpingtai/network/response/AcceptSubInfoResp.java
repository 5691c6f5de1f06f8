/*
 * Maps an AcceptSubInfo reply: a required HEADER followed by any number of InfoDetail elements,
 * read inline into acceptSubInfoDetailResps in document order.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AcceptSubInfo")
public class AcceptSubInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Starts as an empty list, so a reply with no InfoDetail entries gives an empty list rather
     * than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = AcceptSubInfoDetailResp.class)
    private List<AcceptSubInfoDetailResp> acceptSubInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<AcceptSubInfoDetailResp> getAcceptSubInfoDetailResps() {
        return acceptSubInfoDetailResps;
    }
}
