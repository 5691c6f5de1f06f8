/*
 * Reads the same SettlementShenHeNO2 root as its sibling classes, but each InfoDetail child
 * becomes a SettlementShenHe2Resp5. The caller picks this class when it parses; the root name
 * alone does not choose it. T_SettsApplyInfoDetail children still map to SettlementJiesuan2Resp2,
 * and the HEADER element is required.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementShenHeNO2")
public class SettlementShenHeNO2RespFive {

    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * Because the list is optional and inline, an empty reply leaves the empty list from the
     * initializer, so iterating over it is safe unless the setter stored null.
     */
    @ElementList(type = SettlementShenHe2Resp5.class, name = "InfoDetail", required = false, inline = true)
    private List<SettlementShenHe2Resp5> fuHe2Resp1s = new ArrayList<>(0);


    @ElementList(type = SettlementJiesuan2Resp2.class, name = "T_SettsApplyInfoDetail", required = false, inline = true)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s = new ArrayList<SettlementJiesuan2Resp2>(0);

    /**
     * Returns the live list of T_SettsApplyInfoDetail records; a caller's changes show up here.
     */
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

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp5> fuHe2Resp1s) {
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
