/*
 * Response carrying only a required HEADER, read by Simple XML; under its default strict reading,
 * extra child elements are rejected, so any body the server adds needs a matching field here.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TSEndCityUpload")
public class TSEndCityUploadResp {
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
        return "UmsPayBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
