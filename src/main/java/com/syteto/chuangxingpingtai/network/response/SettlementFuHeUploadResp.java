/*
 * Reads a SettlementFuHeUpload reply that holds only a HEADER element. That header maps to
 * RespHeader rather than SettlementFuHeRespHeader, so the status fields come from that class.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHeUpload")
public class SettlementFuHeUploadResp {

    /**
     * HEADER is mandatory, so reading fails when it is missing.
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
        return "SettlementFuHeUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
