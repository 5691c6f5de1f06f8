/*
 * Maps the T_TransferSettsHeJifourUpload XML reply onto a single RespHeader, which the Simple XML
 * framework parses.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifourUpload")
public class T_TransferSettsHeJifourUploadResp {

     /**
      * HEADER defaults to required, so a reply lacking it fails to parse rather than leaving null.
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
        return "T_UnusualSelectZrYesUploadResp{" +
                "respHeader=" + respHeader +

                '}';
    }
}
