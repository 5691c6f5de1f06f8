/*
 * Binds the T_TransferSettsvehicleZhichuHUpdatePost reply to a single required HEADER parsed as
 * RespHeader. A reply without HEADER fails to parse, and callers read the update outcome from that
 * header alone.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsvehicleZhichuHUpdatePost")
public class T_TransferSettsvehicleZhichuHUpdatePostResp {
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
        return "T_TransferSettsvehicleZhichuHUpdatePostResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
