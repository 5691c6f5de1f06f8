/*
 * Binds the T_TransferSettsvehicleZhichuHDeletePost reply to a single required HEADER parsed as
 * RespHeader. Parsing fails when HEADER is missing, and the header alone reports whether the
 * delete went through.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsvehicleZhichuHDeletePost")
public class T_TransferSettsvehicleZhichuHDeletePostResp {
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
