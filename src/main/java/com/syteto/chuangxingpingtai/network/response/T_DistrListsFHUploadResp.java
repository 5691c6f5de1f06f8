/*
 * Maps the reply to a T_DistrListsFHUpload request, whose only content is a HEADER element bound
 * to RespHeader. HEADER is required here, so a reply without it fails to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsFHUpload")
public class T_DistrListsFHUploadResp {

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
