/*
 * Binds the ReceiptInfo reply: a required HEADER parsed as RespHeader and zero or more InfoDetail
 * records parsed as ReceiptInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceiptInfo")
public class ReceiptInfoResp {


    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * Inline, so records appear directly under ReceiptInfo; with none present the preset empty
     * list remains, so callers can iterate without a null check unless setInfoDetailResps stored
     * null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,
            type = ReceiptInfoDetailResp.class)
    private List<ReceiptInfoDetailResp> infoDetailResps = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<ReceiptInfoDetailResp> getInfoDetailResps() {
        return infoDetailResps;
    }

    public void setInfoDetailResps(List<ReceiptInfoDetailResp> infoDetailResps) {
        this.infoDetailResps = infoDetailResps;
    }

    @Override
    public String toString() {
        return "ReceiptInfoResp{" +
                "respHeader=" + respHeader +
                ", infoDetailResps=" + infoDetailResps +
                '}';
    }
}
