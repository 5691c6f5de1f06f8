/*
 * Maps a SettlementShenHe reply onto a required SettlementFuHeRespHeader and a list of
 * SettlementFuHeResp1 rows built from the InfoDetail elements. The fields are the same as in
 * SettlementShenHeNOResp; only the root name differs.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementShenHe")
public class SettlementShenHeResp {

    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * The InfoDetail rows sit directly under the root because inline is set. If none are sent,
     * this field remains the empty list from the initializer.
     */
    @ElementList(type = SettlementFuHeResp1.class, name = "InfoDetail", required = false, inline = true)
    private List<SettlementFuHeResp1> settlementFuHeResp1s = new ArrayList<SettlementFuHeResp1>(0);

    public SettlementFuHeRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(SettlementFuHeRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this response.
     */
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
