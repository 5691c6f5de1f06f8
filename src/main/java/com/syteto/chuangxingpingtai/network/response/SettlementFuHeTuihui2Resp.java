/*
 * Reads a SettlementFuHeTuihui2 reply: a required HEADER plus two repeated groups of rows.
 * InfoDetail rows become SettlementJiesuan2Resp1 and T_SettsApplyInfoDetail rows become
 * SettlementJiesuan2Resp2. Both lists are inline, so their entries sit directly under the root
 * with no wrapper element, and Simple XML sorts each child into a list by its element name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHeTuihui2")
public class SettlementFuHeTuihui2Resp {

    /**
     * HEADER is not marked optional, so Simple XML refuses a reply that has no HEADER element.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * The type attribute fixes how every InfoDetail entry is built; sibling classes with the same
     * root name differ only in this row type.
     */
    @ElementList(name = "InfoDetail",required = false,inline = true, type = SettlementJiesuan2Resp1.class)
    private List<SettlementJiesuan2Resp1> fuHe2Resp1s;

    @ElementList(name = "T_SettsApplyInfoDetail",required = false,inline = true, type = SettlementJiesuan2Resp2.class)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s;
    /**
     * Starts both lists empty so that, when a reply lacks one group, callers iterating it get an
     * empty list rather than null.
     */
    public SettlementFuHeTuihui2Resp() {
        fuHe2Resp1s = new ArrayList<>(0);
        jiesuan2Resp2s = new ArrayList<>(0);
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

    public List<SettlementJiesuan2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementJiesuan2Resp1> fuHe2Resp1s) {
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
