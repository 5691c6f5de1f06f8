/*
 * Maps a ReturnSignUpload response that carries only a HEADER, read as RespHeader. The header is
 * required by default, so a response without it fails to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReturnSignUpload")
public class ReturnSignUploadResp {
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
        return "ReturnSignUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
