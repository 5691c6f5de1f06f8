/*
 * Maps the XML reply whose root element is T_TransferSettsHeTongTiaoz into a header object and a
 * list of detail rows, using Simple XML. The header uses the select-style header type, which also
 * carries paging counts and HejiInfo entries. Each InfoDetail child becomes one
 * SettlementFuHeResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeTongTiaoz")
public class T_TransferSettsHeTongTiaozResp {
    /**
     * HEADER is not marked required=false, so Simple XML rejects a reply that lacks it.
     */
    @Element(name = "HEADER")
    public T_TransferSettsvehicleZhichuHSelectRespHeader respHeader;

    /**
     * Inline means InfoDetail elements sit directly under the root with no wrapper element; when
     * none arrive, the list keeps its empty initializer rather than becoming null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementFuHeResp1.class)
    private List<SettlementFuHeResp1> settlementFuHeResp1s = new ArrayList<>(0);




    public T_TransferSettsvehicleZhichuHSelectRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_TransferSettsvehicleZhichuHSelectRespHeader respHeader) {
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
