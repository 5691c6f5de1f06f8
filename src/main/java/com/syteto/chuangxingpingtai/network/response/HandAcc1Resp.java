/*
 * Maps a HandAcc1 reply into the required HEADER and an ordered list of HandDetail entries, each
 * read as a HandAcc1DetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HandAcc1")
public class HandAcc1Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Declared as ArrayList rather than List, so the getter exposes the concrete type; inline
     * means the HandDetail elements sit directly under the root.
     */
    @ElementList(name = "HandDetail", type = HandAcc1DetailResp.class, required = false, inline = true)
    private ArrayList<HandAcc1DetailResp> handAcc1DetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public ArrayList<HandAcc1DetailResp> getHandAcc1DetailResps() {
        return handAcc1DetailResps;
    }

    @Override
    public String toString() {
        return "HandAcc1Resp{" +
                "respHeader=" + respHeader +
                ", handAcc1DetailResps=" + handAcc1DetailResps +
                '}';
    }
}
