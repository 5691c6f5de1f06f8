/*
 * Maps an XML document rooted at T_OrdersContractofformationZengDanUpload to its required HEADER
 * element. A reply lacking HEADER makes Simple XML fail the read rather than leave respHeader
 * null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationZengDanUpload")
public class T_OrdersContractofformationZengDanUploadResp {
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
