/*
 * Maps the reply to an upload call whose XML root is T_FinancingzijinFuHeQXUpload, and the reply's
 * only content is its HEADER block.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHeQXUpload")
public class T_FinancingzijinFuHeQXUploadResp {
    /**
     * Has no required flag, so Simple XML treats it as mandatory and a reply lacking HEADER fails
     * to parse.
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
