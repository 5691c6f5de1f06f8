/*
 * Maps an XML document rooted at T_OrdersContractofformationTiaoZhengUpload whose only mapped
 * child is HEADER. The header is required, so a reply without it makes Simple XML throw instead of
 * returning an object with a null header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationTiaoZhengUpload")
public class T_OrdersContractofformationTiaoZhengUploadResp {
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
        return "T_OrdersContractofformationTiaoZhengUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
