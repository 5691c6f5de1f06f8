/*
 * Maps a "ReceiverAreaInfo8Mon" reply to a required header and at most one InfoDetail element,
 * parsed as a single ReceiverAreaInfo8MonResp1 rather than a list.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReceiverAreaInfo8Mon")
public class ReceiverAreaInfo8MonResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * This is a single optional element; when the reply has no InfoDetail it stays null, so
     * callers must check it before reading any detail field.
     */
    @Element(name = "InfoDetail", required = false)
    public ReceiverAreaInfo8MonResp1 info8MonResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ReceiverAreaInfo8MonResp1 getInfo8MonResp1() {
        return info8MonResp1;
    }

    public void setInfo8MonResp1(ReceiverAreaInfo8MonResp1 info8MonResp1) {
        this.info8MonResp1 = info8MonResp1;
    }

    @Override
    public String toString() {
        return "ReceiverAreaInfo8MonResp{" +
                "respHeader=" + respHeader +
                ", info8MonResp1=" + info8MonResp1 +
                '}';
    }
}
