/*
 * Uses Simple XML to read a SettlementJiesuan2 response into a required HEADER and two optional
 * inline lists, where repeated InfoDetail children under the root become SettlementShenHe2Resp5
 * entries and repeated T_SettsApplyInfoDetail children become SettlementJiesuan2Resp2 entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan2")
public class SettlementJiesuan2RespSix {


    /**
     * HEADER keeps the default required = true, so a response without it is rejected by the
     * parser.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * Initialised empty so that an absence of InfoDetail children still leaves a usable list.
     */
    @ElementList(required = false, inline = true, name = "InfoDetail", type = SettlementShenHe2Resp5.class)
    private List<SettlementShenHe2Resp5> fuHe2Resp1s = new ArrayList<>(0);

    @ElementList(required = false, inline = true, name = "T_SettsApplyInfoDetail", type = SettlementJiesuan2Resp2.class)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s = new ArrayList<>(0);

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

    public List<SettlementShenHe2Resp5> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * Replaces the list reference outright; passing null removes the empty default, and later
     * callers of the getter would then get null.
     */
    public void setFuHe2Resp1s(List<SettlementShenHe2Resp5> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        // Shows only the header and the InfoDetail entries.
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
