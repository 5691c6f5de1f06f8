/*
 * Holds only the required header of a "ReceiveACheckUpload" reply, so the header is the whole
 * result a caller gets.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReceiveACheckUpload")
public class ReceiveACheckUploadResp {
    /**
     * Required by default; a reply without HEADER fails to parse.
     */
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
        return "ReceiveACheckUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
