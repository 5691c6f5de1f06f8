/*
 * Maps the XML reply whose root element is T_OrdersMonthMonJjiaoTiaoz onto a mandatory HEADER and
 * a list of repeated InfoDetail entries. Simple XML fills the annotated fields directly, and
 * callers read the results through the getters.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 结算月度调价 响应
 */
@Root(name = "T_OrdersMonthMonJjiaoTiaoz")
public class T_OrdersMonthMonJjiaoTiaozResp {

    /**
     * Required by default, so a reply with no HEADER element fails to deserialize instead of
     * leaving this field null.
     */
    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiaoTiaozHeader respHeader;

    public T_OrdersMonthMonJjiaoTiaozHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersMonthMonJjiaoTiaozHeader respHeader) {
        this.respHeader = respHeader;
    }

    //<InfoDetail>
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementFuHeResp1.class)
    private List<SettlementFuHeResp1> settlementFuHeResp1s = new ArrayList<>(0);

    /**
     * Holds the initial empty list when no InfoDetail appears, unless a setter has replaced it,
     * possibly with null.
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
