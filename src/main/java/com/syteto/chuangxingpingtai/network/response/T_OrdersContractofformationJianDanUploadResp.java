/*
 * Maps the reply to the T_OrdersContractofformationJianDanUpload call, and that reply holds only
 * the mandatory HEADER element.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationJianDanUpload")
public class T_OrdersContractofformationJianDanUploadResp {
    /**
     * Default required behaviour applies here, so the parse fails if HEADER is missing from the
     * reply.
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
        return "T_OrdersContractofformationZengDanUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
