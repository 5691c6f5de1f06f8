/*
 * Maps the T_ReceiptsDaBaoUpload reply, which carries only a mandatory HEADER parsed as
 * RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 三段码-打包
 *
 */

@Root(name = "T_ReceiptsDaBaoUpload")
public class T_ReceiptsDaBaoUploadResp {

    /**
     * The outcome is read from this header alone; a reply lacking HEADER fails to parse.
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
        return "T_ScanInfoUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
