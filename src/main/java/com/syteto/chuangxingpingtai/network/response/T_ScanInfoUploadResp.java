/*
 * Maps the T_ScanInfoUpload XML reply onto a single RespHeader, parsed by the Simple XML
 * framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_ScanInfoUpload")
public class T_ScanInfoUploadResp {

     /**
      * HEADER is required by default, so a reply missing it fails to parse.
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
