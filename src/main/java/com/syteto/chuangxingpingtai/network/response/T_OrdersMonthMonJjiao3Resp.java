/*
 * Describes a T_OrdersMonthMonJjiao3 response: one HEADER element followed by repeated InfoDetail
 * rows, each read as a SettlementShenHe2Resp3 entry.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMonthMonJjiao3")
public class T_OrdersMonthMonJjiao3Resp {
    /**
     * This element omits required = false, and Simple XML treats elements as required by default.
     * A response without HEADER therefore fails to deserialize instead of leaving this field null.
     */
    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiaoRespHeader respHeader;


    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp3.class)
    private List<SettlementShenHe2Resp3> shenHe2Resp3s;

    {
        // The empty starting list keeps getShenHe2Resp3s from returning null on a new object,
        // unless the setter stores null.
        shenHe2Resp3s = new ArrayList<>(0);
    }

    public T_OrdersMonthMonJjiaoRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersMonthMonJjiaoRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SettlementShenHe2Resp3> getShenHe2Resp3s() {
        return shenHe2Resp3s;
    }

    public void setShenHe2Resp3s(List<SettlementShenHe2Resp3> shenHe2Resp3s) {
        this.shenHe2Resp3s = shenHe2Resp3s;
    }

    @Override
    public String toString() {
        return "T_OrdersMonthMonJjiao3Resp{" +
                "respHeader=" + respHeader +
                ", shenHe2Resp3s=" + shenHe2Resp3s +
                '}';
    }
}
