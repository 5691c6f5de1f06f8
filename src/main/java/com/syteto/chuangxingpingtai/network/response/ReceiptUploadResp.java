/*
 * Binds the ReceiptUpload reply, which carries only a HEADER parsed as RespHeader; that element is
 * required, so a reply without it fails to parse, and any status must be read from the header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReceiptUpload")
public class ReceiptUploadResp {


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
        return "ReceiptUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
