/*
 * Binds the T_TransferSettsLocalhandlingcharges2 XML reply into a SettlementFuHeRespHeader and a
 * list of T_TransferSettsLocalhandlingcharges2Resp1 rows. Callers read the outcome from the header
 * and iterate the rows from getSettlementFuHeResp1s. That getter hands back the live list, so
 * changes made through it alter this object.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsLocalhandlingcharges2")
public class T_TransferSettsLocalhandlingcharges2Resp {
    /**
     * HEADER is required by default, so a reply without it fails to parse.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * Each InfoDetail element directly under the root becomes one row; a reply without any leaves
     * the empty list in place.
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
