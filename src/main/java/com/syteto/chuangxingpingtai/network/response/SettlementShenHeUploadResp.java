/*
 * Carries only the required RespHeader of a SettlementShenHeUpload reply. Parsing fails if HEADER
 * is absent, and no other child element is mapped.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SettlementShenHeUpload")
public class SettlementShenHeUploadResp {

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
