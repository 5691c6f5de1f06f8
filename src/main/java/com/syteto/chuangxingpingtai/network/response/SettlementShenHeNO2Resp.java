/*
 * Maps a SettlementShenHeNO2 XML reply onto a required HEADER and two optional groups of repeated
 * records. Simple XML fills the annotated fields directly, so the setters are only for callers.
 * Each InfoDetail child becomes a SettlementJiesuan2Resp1 and each T_SettsApplyInfoDetail child
 * becomes a SettlementJiesuan2Resp2.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementShenHeNO2")
public class SettlementShenHeNO2Resp {

    /**
     * HEADER is required by default, so a reply without it fails to deserialize instead of leaving
     * this field null.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * With inline = true, the InfoDetail elements sit directly under the root with no wrapper
     * element. If none are present, this field keeps the empty list from its initializer.
     */
    @ElementList(type = SettlementJiesuan2Resp1.class, name = "InfoDetail", required = false, inline = true)
    private List<SettlementJiesuan2Resp1> fuHe2Resp1s = new ArrayList<SettlementJiesuan2Resp1>(0);


    @ElementList(type = SettlementJiesuan2Resp2.class, name = "T_SettsApplyInfoDetail", required = false, inline = true)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s = new ArrayList<SettlementJiesuan2Resp2>(0);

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

    /**
     * Returns the stored list itself, not a copy, so anything the caller adds or removes changes
     * this response.
     */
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
