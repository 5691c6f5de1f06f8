/*
 * Reply whose only mapped content is a HEADER under a PayBarCode root, so any outcome has to be
 * read from respHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PayBarCode")
public class PayBarCodeResp {

    /**
     * HEADER is mandatory by Simple XML's default, so reading fails when it is missing.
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
        return "PayBarCodeResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
