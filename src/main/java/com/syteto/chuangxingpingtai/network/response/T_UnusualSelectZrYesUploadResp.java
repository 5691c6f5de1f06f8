/*
 * Binds a T_UnusualSelectZrYesUpload XML response whose only content is a HEADER element, which
 * Simple XML reads into a RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualSelectZrYesUpload")
public class T_UnusualSelectZrYesUploadResp {

    /**
     * Required by default, so a response without HEADER fails to parse.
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
        return "T_UnusualSelectZrYesUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
