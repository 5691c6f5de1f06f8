/*
 * Maps the XML reply whose root element is T_ReceiptsJianDan2Upload onto an object holding only
 * its HEADER child, which the Simple XML framework parses into a RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_ReceiptsJianDan2Upload")
public class T_ReceiptsJianDan2UploadResp {

     /**
      * HEADER is required by default, so a reply that lacks it fails to parse instead of leaving
      * this null.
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
