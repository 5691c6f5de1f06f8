/*
 * Reads a SettlementFuHeTuihui reply: a required HEADER mapped to SettlementFuHeRespHeader
 * followed by any number of InfoDetail rows built as SettlementFuHeResp1. The rows are inline, so
 * each InfoDetail element is a direct child of the root with no wrapper list element. There is a
 * single row group here, unlike the SettlementFuHeTuihui2 envelopes, which add a second.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHeTuihui")
public class SettlementFuHeTuihuiResp {

    /**
     * HEADER is not marked optional, so a reply without it fails to read.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    @ElementList(name = "InfoDetail",required = false,inline = true, type = SettlementFuHeResp1.class)
    private List<SettlementFuHeResp1> settlementFuHeResp1s;

    /**
     * Starts the row list empty so a reply with no InfoDetail elements reads as zero rows rather
     * than null.
     */
    public SettlementFuHeTuihuiResp() {
        settlementFuHeResp1s = new ArrayList<>(0);
    }

    public SettlementFuHeRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(SettlementFuHeRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SettlementFuHeResp1> getSettlementFuHeResp1s() {
        return settlementFuHeResp1s;
    }

    public void setSettlementFuHeResp1s(List<SettlementFuHeResp1> settlementFuHeResp1s) {
        this.settlementFuHeResp1s = settlementFuHeResp1s;
    }

    @Override
    public String toString() {
        return "SettlementFuHeResp{" +
                "respHeader=" + respHeader +
                ", settlementFuHeResp1s=" + settlementFuHeResp1s +
                '}';
    }
}
