/*
 * Binds the XML reply rooted at T_OtherValReceivingstationAdd. Its only mapped part is the
 * required HEADER, read into a plain RespHeader, so the header is all a caller can read from it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OtherValReceivingstationAdd")
public class T_OtherValReceivingstationAddResp {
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
        return "T_OrdersHuoTiHuoZengDanUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
