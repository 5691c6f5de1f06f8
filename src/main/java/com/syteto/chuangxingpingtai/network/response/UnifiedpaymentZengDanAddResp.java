/*
 * Maps an XML reply rooted at UnifiedpaymentZengDanAdd that carries only a RespHeader, so the
 * header is all a caller can read from it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 运单默认收货件方式_新增
 */
@Root(name = "UnifiedpaymentZengDanAdd")
public class UnifiedpaymentZengDanAddResp {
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
