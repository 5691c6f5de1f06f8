/*
 * Binds the T_OrdersReturnNumUpload reply, whose only mapped child is a HEADER element parsed into
 * a RespHeader; toString prints that header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersReturnNumUpload")
public class T_OrdersReturnNumUploadResp {
    /**
     * Unlike most elements in these classes, HEADER omits required = false, so Simple treats it as
     * required and a reply without it fails to parse.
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
        return "T_OrdersReturnNumUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
