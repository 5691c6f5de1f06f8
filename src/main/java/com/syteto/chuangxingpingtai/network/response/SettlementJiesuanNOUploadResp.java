/*
 * Maps the SettlementJiesuanNOUpload reply, which holds only a required HEADER read as RespHeader
 * rather than SettlementFuHeRespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuanNOUpload")
public class SettlementJiesuanNOUploadResp {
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
