/*
 * Reads a SettlementShenHe2 reply into a required SettlementFuHeRespHeader plus two inline lists:
 * InfoDetail entries as SettlementShenHe2Resp1 and T_SettsApplyInfoDetail entries as
 * SettlementJiesuan2Resp2.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementShenHe2")
public class SettlementShenHe2RespOne {
    /**
     * HEADER is mandatory, and Simple XML raises an error for a reply that omits it.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    @ElementList(inline = true, name = "InfoDetail",required = false, type = SettlementShenHe2Resp1.class)
    private List<SettlementShenHe2Resp1> fuHe2Resp1s;
    /**
     * Inline entries need no wrapper element. Each <T_SettsApplyInfoDetail> directly under the
     * root becomes one list item, and zero such tags is allowed.
     */
    @ElementList(inline = true, name = "T_SettsApplyInfoDetail",required = false, type = SettlementJiesuan2Resp2.class)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s;

    /**
     * Starting both lists empty means the getters return an empty list rather than null when a
     * kind of entry is absent.
     */
    public SettlementShenHe2RespOne() {
        fuHe2Resp1s=new ArrayList<>(0);
        jiesuan2Resp2s=new ArrayList<>(0);
    }


    public List<SettlementJiesuan2Resp2> getJiesuan2Resp2s() {
        return jiesuan2Resp2s;
    }

    public void setJiesuan2Resp2s(List<SettlementJiesuan2Resp2> jiesuan2Resp2s) {
        this.jiesuan2Resp2s = jiesuan2Resp2s;
    }

    public SettlementFuHeRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(SettlementFuHeRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SettlementShenHe2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp1> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
