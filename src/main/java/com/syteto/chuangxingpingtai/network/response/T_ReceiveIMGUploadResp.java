/*
 * Maps the T_ReceiveIMGUpload XML reply onto a single RespHeader, which the Simple XML framework
 * parses.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_ReceiveIMGUpload")
public class T_ReceiveIMGUploadResp {

     /**
      * HEADER defaults to required, so its absence makes parsing fail.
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
