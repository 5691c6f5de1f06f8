/*
 * Maps an XML reply rooted at UnifiedpaymentJianDanAdd that carries only a RespHeader, so the
 * header is all a caller can read from it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 运单默认付款方式_新建
 */
@Root(name = "UnifiedpaymentJianDanAdd")
public class UnifiedpaymentJianDanAddResp {
    /**
     * Required by default, so a reply missing HEADER fails to parse.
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
        return "UnloadingUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
