/*
 * Maps a UmsPayBarCode XML reply made up only of the required HEADER element, so deserialization
 * fails if it is missing. The accessors and toString just pass the header through.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UmsPayBarCode")
public class UmsPayBarCodeResp {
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
        return "UmsPayBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
