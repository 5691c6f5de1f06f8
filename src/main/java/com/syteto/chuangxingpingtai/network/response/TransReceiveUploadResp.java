/*
 * Maps a TransReceiveUpload XML reply that carries only a required HEADER element, so a reply
 * missing it fails to deserialize. The accessors and toString just pass the header through.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransReceiveUpload")
public class TransReceiveUploadResp {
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
