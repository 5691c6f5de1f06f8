/*
 * Binds the reply to a T_TransferSettsLocalhandlingchargesUpload call, which carries only a
 * RespHeader. No detail rows are mapped, so the header alone tells callers the outcome.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsLocalhandlingchargesUpload")
public class T_TransferSettsLocalhandlingchargesUploadResp {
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
