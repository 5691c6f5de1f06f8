/*
 * Maps the T_ReceiptsZenDan2Upload XML reply onto a single RespHeader, parsed by the Simple XML
 * framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_ReceiptsZenDan2Upload")
public class T_ReceiptsZenDan2UploadResp {

     /**
      * HEADER is required by default, so a reply lacking it fails to parse.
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
