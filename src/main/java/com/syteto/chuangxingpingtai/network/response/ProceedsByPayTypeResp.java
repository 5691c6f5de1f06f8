/*
 * Binds an XML reply rooted at ProceedsByPayType to a header and a single InfoDetail element,
 * unlike the list-based replies beside it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ProceedsByPayType")
public class ProceedsByPayTypeResp {
    /**
     * Mandatory by default, so a missing HEADER fails the parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Optional single element: when the reply has no InfoDetail this stays null, so check it
     * before reading.
     */
    @Element(name = "InfoDetail", required = false)
    public ProceedsByPayTypeDetailResp payTypeDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ProceedsByPayTypeDetailResp getPayTypeDetailResp() {
        return payTypeDetailResp;
    }

    public void setPayTypeDetailResp(ProceedsByPayTypeDetailResp payTypeDetailResp) {
        this.payTypeDetailResp = payTypeDetailResp;
    }

    @Override
    public String toString() {
        return "ProceedsByPayTypeResp{" +
                "respHeader=" + respHeader +
                ", payTypeDetailResp=" + payTypeDetailResp +
                '}';
    }
}
