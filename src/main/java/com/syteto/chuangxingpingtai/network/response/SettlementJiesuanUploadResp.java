/*
 * Binds the SettlementJiesuanUpload reply, which holds only a required HEADER read as RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuanUpload")
public class SettlementJiesuanUploadResp {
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
