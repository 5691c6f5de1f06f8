/*
 * Maps a T_OrdersMonthMonJjiao2 XML element into a required header object plus a list of
 * InfoDetail entries of type SettlementShenHe2Resp3 via Simple XML, with accessors and a toString.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMonthMonJjiao2")
public class T_OrdersMonthMonJjiao2Resp {

    /**
     * Without required = false, Simple XML's default applies: input lacking a HEADER element fails
     * to deserialize instead of leaving respHeader null.
     */
    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiao2RespHeader respHeader;

    /**
     * InfoDetail elements appear directly under the root; the list starts empty, so zero entries
     * give an empty list, and the getter returns this same list, not a copy.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp3.class)
    private List<SettlementShenHe2Resp3> fuHe2Resp1s = new ArrayList<SettlementShenHe2Resp3>(0);

    public T_OrdersMonthMonJjiao2RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersMonthMonJjiao2RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SettlementShenHe2Resp3> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp3> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }


    /**
     * Delegates to the header's and each list entry's own toString, so the detail shown depends on
     * those classes.
     */
    @Override
    public String toString() {
        return "T_OrdersMonthMonJjiao2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
