/*
 * Maps the T_TransferSettsHeJifourTiaoZhengUpload XML reply onto a single RespHeader, parsed by
 * the Simple XML framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifourTiaoZhengUpload")
public class T_TransferSettsHeJifourTiaoZhengUploadResp {

     /**
      * HEADER keeps the default required setting, so its absence makes parsing of this reply fail.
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
