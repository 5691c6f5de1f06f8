/*
 * Maps the T_OutboundsAdd reply, which carries only a mandatory HEADER parsed as RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OutboundsAdd")
public class T_OutboundsAddResp {
    /**
     * Required element; a document without HEADER fails to parse.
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
        return "T_OutboundsAddResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
