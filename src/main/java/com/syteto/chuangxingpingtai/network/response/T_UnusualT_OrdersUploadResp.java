/*
 * Maps the T_UnusualT_OrdersUpload XML reply, which carries only the shared RespHeader, so the
 * header is all a caller can read from it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualT_OrdersUpload")
public class T_UnusualT_OrdersUploadResp {
    /**
     * HEADER is required by default, so a reply lacking it fails to deserialize instead of leaving
     * this field null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader; // 消息头

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "T_UnusualT_OrdersUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
