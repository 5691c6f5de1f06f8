/*
 * Maps the reply to the T_OrderAddNoteAdd call, and the reply holds only a HEADER element that is
 * required for parsing to succeed.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrderAddNoteAdd")
public class T_OrderAddNoteAddResp {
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
        return "T_OrderAddNoteDelResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
