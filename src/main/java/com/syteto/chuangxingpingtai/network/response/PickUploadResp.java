/*
 * Binds an XML reply rooted at PickUpload that carries only a HEADER element, so the header is all
 * a caller can read from it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PickUpload")
public class PickUploadResp {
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
        return "PickUploadResp{" +
                "respHeader=" + respHeader +

                '}';
    }
}
