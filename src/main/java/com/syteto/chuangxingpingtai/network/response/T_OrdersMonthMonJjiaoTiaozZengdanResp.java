/*
 * Maps the T_OrdersMonthMonJjiaoTiaozZengdan reply with the same layout as the TiaoZheng2 reply: a
 * required extended HEADER, inline InfoDetail rows and inline T_SettsApplyInfoDetail rows. Only
 * the root element name differs, so both classes accept the same children under different roots.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 月度结算调价  select2Resps (请求选中信息)
 */

@Root(name = "T_OrdersMonthMonJjiaoTiaozZengdan")
public class T_OrdersMonthMonJjiaoTiaozZengdanResp {

    /**
     * Uses the extended header, so summary fields such as the dates, the difference amount and the
     * HejiInfo totals are read from the header, not from the lists.
     */
    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiaoTiaozZengdanRespHeader respHeader;

    //<InfoDetail>
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp3.class)
    private List<SettlementShenHe2Resp3> fuHe2Resp1s = new ArrayList<>(0);

    /**
     * Both lists start empty and stay empty when their elements are missing, because required is
     * false.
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
