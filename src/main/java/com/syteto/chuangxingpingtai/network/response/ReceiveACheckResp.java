/*
 * Maps a "ReceiveACheck" reply to a required header plus a list of ReceiveACheckInfoDetailResp
 * rows, exposed through getters only.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceiveACheck")
public class ReceiveACheckResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * Rows appear inline as InfoDetail elements directly under the root; if none are present the
     * initial empty list remains, so iterating it needs no null check.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = ReceiveACheckInfoDetailResp.class)
    private List<ReceiveACheckInfoDetailResp> receiveACheckInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Override
    public String toString() {
        return "ReceiveACheckResp{" +
                "respHeader=" + respHeader +
                ", receiveACheckInfoDetailResps=" + receiveACheckInfoDetailResps +
                '}';
    }

    /**
     * Hands back the same list the parser filled, not a copy.
     */
    public List<ReceiveACheckInfoDetailResp> getReceiveACheckInfoDetailResps() {
        return receiveACheckInfoDetailResps;
    }
}
