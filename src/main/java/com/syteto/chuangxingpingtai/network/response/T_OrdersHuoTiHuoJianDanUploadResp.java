/*
 * Maps an XML reply rooted at T_OrdersHuoTiHuoJianDanUpload that holds only a HEADER element.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoJianDanUpload")
public class T_OrdersHuoTiHuoJianDanUploadResp {
    /**
     * HEADER has no required=false, so Simple XML rejects a reply that lacks it.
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
