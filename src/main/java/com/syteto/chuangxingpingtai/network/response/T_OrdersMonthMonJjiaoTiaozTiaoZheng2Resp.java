/*
 * Maps the T_OrdersMonthMonJjiaoTiaozTiaoZheng2 reply into a required HEADER of the extended
 * header type, which also carries settlement fields and totals. It also fills two independent
 * inline lists, one of InfoDetail rows and one of T_SettsApplyInfoDetail rows. The two lists are
 * read from sibling elements under one parent, so their lengths do not depend on each other.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 结算月度调价 调整 select2Resps
 */

@Root(name = "T_OrdersMonthMonJjiaoTiaozTiaoZheng2")
public class T_OrdersMonthMonJjiaoTiaozTiaoZheng2Resp {

    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiaoTiaozZengdanRespHeader respHeader;

    /**
     * Inline means each InfoDetail element sits directly under the root with no wrapper element;
     * if none appear, the initial empty list is kept.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp3.class)
    private List<SettlementShenHe2Resp3> fuHe2Resp1s = new ArrayList<>(0);

    /**
     * T_SettsApplyInfoDetail entries are handled the same way, and entries of one name never land
     * in the other list.
     */
    @ElementList(inline = true, name = "T_SettsApplyInfoDetail", required = false, type = SettlementJiesuan2Resp2.class)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s = new ArrayList<>(0);

    public List<SettlementJiesuan2Resp2> getJiesuan2Resp2s() {
        return jiesuan2Resp2s;
    }

    public void setJiesuan2Resp2s(List<SettlementJiesuan2Resp2> jiesuan2Resp2s) {
        this.jiesuan2Resp2s = jiesuan2Resp2s;
    }

    public T_OrdersMonthMonJjiaoTiaozZengdanRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersMonthMonJjiaoTiaozZengdanRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SettlementShenHe2Resp3> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp3> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                ", jiesuan2Resp2s=" + jiesuan2Resp2s +
                '}';
    }
}
