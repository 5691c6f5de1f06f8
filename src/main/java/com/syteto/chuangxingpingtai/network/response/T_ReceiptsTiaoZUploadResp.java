/*
 * Maps the T_ReceiptsTiaoZUpload XML reply onto a single RespHeader, parsed by the Simple XML
 * framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_ReceiptsTiaoZUpload")
public class T_ReceiptsTiaoZUploadResp {

     /**
      * HEADER is required by default, so a reply without it makes parsing fail.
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
