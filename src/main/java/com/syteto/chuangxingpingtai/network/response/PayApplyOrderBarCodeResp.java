/*
 * Reply whose only mapped content is a HEADER under a PayApplyOrderBarCode root, so any outcome
 * has to be read from respHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayApplyOrderBarCode")
public class PayApplyOrderBarCodeResp {

    /**
     * HEADER has no required = false, so Simple XML fails to read a reply without it.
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
        return "PayApplyOrderBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
