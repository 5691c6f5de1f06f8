/*
 * Maps a GetLogisCom reply that contains just the required HEADER element; a reply lacking HEADER
 * fails the Simple XML read, and toString shows only the header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "GetLogisCom")
public class GetLogisComResp {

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
        return "GetLogisComResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
