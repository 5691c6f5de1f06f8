/*
 * Maps the reply to a T_OrdersHuoTiHuoZengDanUpload call, which contains only its HEADER element.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoZengDanUpload")
public class T_OrdersHuoTiHuoZengDanUploadResp {
    /**
     * Required by Simple XML's default, so deserialization fails when HEADER is absent rather than
     * leaving this null.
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
        return "T_OrdersHuoTiHuoZengDanUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
