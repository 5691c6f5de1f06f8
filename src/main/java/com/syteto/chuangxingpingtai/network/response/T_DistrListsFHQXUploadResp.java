/*
 * Maps the T_DistrListsFHQXUpload reply, which has only a required RespHeader and no InfoDetail
 * list, so callers get nothing beyond what that header holds.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsFHQXUpload")
public class T_DistrListsFHQXUploadResp {
    /**
     * Required: a reply without HEADER makes the read throw.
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
