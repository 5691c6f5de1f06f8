/*
 * Maps the T_CarInfoRepairUpdate reply, which carries nothing but a HEADER element, so callers can
 * read it only through getRespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_CarInfoRepairUpdate")
public class T_CarInfoRepairUpdateResp {
    /**
     * Required by default, so a reply that lacks HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "T_CarInfoRepairAddResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
