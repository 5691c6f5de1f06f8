/*
 * Maps the T_OrdersFfUpload XML reply, which carries only a HEADER element parsed as RespHeader
 * and no records.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersFfUpload")
public class T_OrdersFfUploadResp {
    /**
     * Required by default, so a reply without HEADER fails to parse.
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
        // Prints under the label T_OrdersHuoTiHuoZengDanUploadResp, which the other upload replies
        // share.
        return "T_OrdersHuoTiHuoZengDanUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
