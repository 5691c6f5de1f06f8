/*
 * Reads a SettlementJiesuanNO XML reply with Simple XML into a required HEADER and a list of
 * InfoDetail entries bound to SettlementFuHeResp1. The entries sit directly under the root without
 * a wrapper, and the list may be absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuanNO")
public class SettlementJiesuanNOResp {
    /**
     * A reply without HEADER is rejected, since the element is required by default.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * Stays the initial empty list when no InfoDetail children arrive.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementFuHeResp1.class)
    private List<SettlementFuHeResp1> settlementFuHeResp1s = new ArrayList<>(0);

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
