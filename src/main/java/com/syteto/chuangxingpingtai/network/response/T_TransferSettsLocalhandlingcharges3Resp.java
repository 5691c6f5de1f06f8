/*
 * Binds the T_TransferSettsLocalhandlingcharges3 XML reply. Apart from its root name, it has the
 * same shape as T_TransferSettsLocalhandlingcharges2Resp: a SettlementFuHeRespHeader plus
 * T_TransferSettsLocalhandlingcharges2Resp1 rows, so both replies feed the same row type. The
 * getter returns the live list, so callers that modify it modify this response.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsLocalhandlingcharges3")
public class T_TransferSettsLocalhandlingcharges3Resp {
    /**
     * HEADER is required by default, so parsing fails if the reply omits it.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * Inline InfoDetail children fill this list with one row each; zero children leave it empty,
     * not null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_TransferSettsLocalhandlingcharges2Resp1.class)
    private List<T_TransferSettsLocalhandlingcharges2Resp1> settlementFuHeResp1s = new ArrayList<>(0);




    public SettlementFuHeRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(SettlementFuHeRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_TransferSettsLocalhandlingcharges2Resp1> getSettlementFuHeResp1s() {
        return settlementFuHeResp1s;
    }

    public void setSettlementFuHeResp1s(List<T_TransferSettsLocalhandlingcharges2Resp1> settlementFuHeResp1s) {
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
