/*
 * Maps a TransSendUpload XML reply whose only content is the required HEADER element, so parsing
 * fails if HEADER is absent. The accessors and toString simply expose that header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransSendUpload")
public class TransSendUploadResp {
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
        return "TransReceiveUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
