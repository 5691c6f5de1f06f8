/*
 * Maps a SettlementJiesuan XML reply through Simple XML: a required HEADER, then InfoDetail
 * entries bound to SettlementFuHeResp1 that appear unwrapped under the root and may be missing
 * entirely.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan")
public class SettlementJiesuanResp {
    /**
     * Simple XML fails the read when HEADER is absent, because the element is not marked optional.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * With no InfoDetail children, this initializer's empty list is what the getter returns.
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
