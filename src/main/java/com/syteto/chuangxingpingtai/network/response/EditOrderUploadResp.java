/*
 * Maps an EditOrderUpload reply onto its single required HEADER element, which Simple XML writes
 * into the public field. A reply without HEADER makes the read throw.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditOrderUpload")
public class EditOrderUploadResp {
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
        return "EditOrderUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
