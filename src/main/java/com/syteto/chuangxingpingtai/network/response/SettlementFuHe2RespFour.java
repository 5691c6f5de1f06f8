/*
 * Deserializes a SettlementFuHe2 XML response into a required HEADER plus two optional inline
 * lists. The InfoDetail rows bind to SettlementShenHe2Resp3 and the T_SettsApplyInfoDetail rows
 * bind to SettlementJiesuan2Resp2.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHe2")
public class SettlementFuHe2RespFour {

    /**
     * HEADER is required by default, so its absence makes Simple XML reject the whole response.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * The entries repeat directly under the root. Because required is false, a response with no
     * rows leaves this initial empty ArrayList in place, so callers can iterate without a null
     * check.
     */
    @ElementList(name = "InfoDetail", type = SettlementShenHe2Resp3.class, inline = true, required = false)
    private List<SettlementShenHe2Resp3> fuHe2Resp1s = new ArrayList<>(0);

    @ElementList(name = "T_SettsApplyInfoDetail", type = SettlementJiesuan2Resp2.class, inline = true, required = false)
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

    public List<SettlementShenHe2Resp3> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * The caller's list is stored as given, not copied, and null is accepted.
     */
    public void setFuHe2Resp1s(List<SettlementShenHe2Resp3> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        return "SettlementFuHe2RespTwo{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                ", jiesuan2Resp2s=" + jiesuan2Resp2s +
                '}';
    }
}
