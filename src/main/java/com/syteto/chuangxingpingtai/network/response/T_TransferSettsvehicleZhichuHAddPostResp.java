/*
 * Binds the T_TransferSettsvehicleZhichuHAddPost reply, which holds only a required HEADER parsed
 * as RespHeader. A reply lacking HEADER fails to parse, and the header alone reports the outcome.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsvehicleZhichuHAddPost")
public class T_TransferSettsvehicleZhichuHAddPostResp {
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
