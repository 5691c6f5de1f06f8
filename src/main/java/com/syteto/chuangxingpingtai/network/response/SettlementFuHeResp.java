/*
 * Maps a SettlementFuHe XML response onto a required HEADER and an optional inline list of
 * InfoDetail rows, each bound to SettlementFuHeResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHe")
public class SettlementFuHeResp {

    /**
     * HEADER is required by default, so a response without it fails to deserialize.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * Entries repeat directly under the root with no wrapper element. An absent list leaves this
     * empty ArrayList in place, so getSettlementFuHeResp1s returns an empty list rather than null
     * unless a setter stored null.
     */
    @ElementList(name = "InfoDetail", type = SettlementFuHeResp1.class, inline = true, required = false)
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
