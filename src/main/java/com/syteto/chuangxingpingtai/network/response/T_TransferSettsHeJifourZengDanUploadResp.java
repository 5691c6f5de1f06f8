/*
 * Maps the T_TransferSettsHeJifourZengDanUpload XML reply onto a single RespHeader, parsed by the
 * Simple XML framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifourZengDanUpload")
public class T_TransferSettsHeJifourZengDanUploadResp {

     /**
      * HEADER has the default required setting, so a reply missing it makes parsing fail.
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
