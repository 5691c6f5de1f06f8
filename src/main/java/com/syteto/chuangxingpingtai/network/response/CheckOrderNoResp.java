/*
 * Maps the CheckOrderNo reply, which carries only the required HEADER element read into a
 * RespHeader, so the result of the check can only be read from that header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CheckOrderNo")
public class CheckOrderNoResp {

    @Override
    public String toString() {
        return "CheckOrderNoResp{" +
                "respHeader=" + respHeader +
                '}';
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Without a required flag it defaults to required, so a reply lacking HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
