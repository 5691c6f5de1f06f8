/*
 * Reads a SettlementJiesuan2 XML response into a required HEADER and two optional inline lists
 * using Simple XML: each InfoDetail element directly under the root becomes a
 * SettlementShenHe2Resp4, and each T_SettsApplyInfoDetail becomes a SettlementJiesuan2Resp2.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan2")
public class SettlementJiesuan2RespFive {


    /**
     * Lacks required = false, so a response without HEADER fails to deserialize instead of leaving
     * this null.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * Starts empty, so a response with no InfoDetail elements yields an empty list rather than
     * null; the getter returns this same object.
     */
    @ElementList(required = false, inline = true, name = "InfoDetail", type = SettlementShenHe2Resp4.class)
    private List<SettlementShenHe2Resp4> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementShenHe2Resp4> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp4> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        // Prints the header and InfoDetail entries; the T_SettsApplyInfoDetail list is not
        // included.
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
