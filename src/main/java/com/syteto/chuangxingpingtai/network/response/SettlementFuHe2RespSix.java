/*
 * Binds a SettlementFuHe2 XML document to a mandatory HEADER and to two optional inline
 * collections. InfoDetail entries map to SettlementShenHe2Resp5 and T_SettsApplyInfoDetail entries
 * map to SettlementJiesuan2Resp2, and everything is exposed through plain getters and setters.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHe2")
public class SettlementFuHe2RespSix {

    /**
     * HEADER carries no required=false, so a document missing it is rejected during
     * deserialization.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * The rows appear unwrapped beneath the root. Since the list is optional, an absent list
     * leaves this pre-created empty ArrayList in place rather than null.
     */
    @ElementList(name = "InfoDetail", type = SettlementShenHe2Resp5.class, inline = true, required = false)
    private List<SettlementShenHe2Resp5> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementShenHe2Resp5> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * The list reference is assigned directly, so later changes to the caller's list show through
     * this object.
     */
    public void setFuHe2Resp1s(List<SettlementShenHe2Resp5> fuHe2Resp1s) {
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
