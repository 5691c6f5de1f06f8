/*
 * Maps the T_ScanInfoUploadKC XML reply onto a single RespHeader, parsed by the Simple XML
 * framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_ScanInfoUploadKC")
public class T_ScanInfoUploadKCResp {

     /**
      * The HEADER element defaults to required, so a reply without it fails to parse.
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
