/*
 * Binds the T_TransferSettsLocalhandlingcharges XML reply into a SettlementFuHeRespHeader and a
 * list of T_TransferSettsLocalhandlingchargesResp1 rows. These rows have a different element set
 * from the rows of the 2 and 3 replies, even though each row is also called InfoDetail. The type
 * attribute on the ElementList decides which class gets built.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsLocalhandlingcharges")
public class T_TransferSettsLocalhandlingchargesResp {
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * With inline set, every InfoDetail under the root is a row; if none are present the empty
     * ArrayList stays, so size() returns 0 instead of throwing.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_TransferSettsLocalhandlingchargesResp1.class)
    private List<T_TransferSettsLocalhandlingchargesResp1> settlementFuHeResp1s = new ArrayList<>(0);




    public SettlementFuHeRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(SettlementFuHeRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_TransferSettsLocalhandlingchargesResp1> getSettlementFuHeResp1s() {
        return settlementFuHeResp1s;
    }

    public void setSettlementFuHeResp1s(List<T_TransferSettsLocalhandlingchargesResp1> settlementFuHeResp1s) {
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
