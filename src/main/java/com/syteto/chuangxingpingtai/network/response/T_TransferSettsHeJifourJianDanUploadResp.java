/*
 * Maps the T_TransferSettsHeJifourJianDanUpload XML reply onto a single RespHeader, parsed by the
 * Simple XML framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifourJianDanUpload")
public class T_TransferSettsHeJifourJianDanUploadResp {

     /**
      * HEADER keeps the default required setting, so a reply missing it makes parsing fail.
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
