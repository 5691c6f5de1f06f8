/*
 * Maps a response whose root is T_OrdersMonthMonJjiaoTiaozJiandan into a header object and two
 * lists of detail rows. InfoDetail children become SettlementShenHe2Resp3 entries, and
 * T_SettsApplyInfoDetail children become SettlementJiesuan2Resp2 entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMonthMonJjiaoTiaozJiandan")
public class T_OrdersMonthMonJjiaoTiaozJiandanResp {
    /**
     * Unlike the other elements here, this annotation leaves required at its default of true, so
     * Simple XML fails the read when the HEADER element is missing.
     */
    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiaoTiaozZengdanRespHeader respHeader;
    /**
     * Inline, so every InfoDetail child directly under the root is added as one entry; with none
     * present the list stays at its initial empty value.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp3.class)//注意名字
    private List<SettlementShenHe2Resp3> fuHe2Resp1s = new ArrayList<>(0);

    /**
     * A second inline list under the same root, told apart from the first by its element name, so
     * each T_SettsApplyInfoDetail child goes here.
     */
    @ElementList(inline = true, name = "T_SettsApplyInfoDetail", required = false, type = SettlementJiesuan2Resp2.class)//注意名字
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
