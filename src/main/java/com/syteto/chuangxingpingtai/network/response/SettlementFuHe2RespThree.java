/*
 * Maps a SettlementFuHe2 response onto a required HEADER and two optional lists of repeated child
 * elements. InfoDetail maps to SettlementShenHe2Resp2 and T_SettsApplyInfoDetail maps to
 * SettlementJiesuan2Resp2, and Simple XML fills them during parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHe2")
public class SettlementFuHe2RespThree {

    /**
     * HEADER keeps the default required setting, so a missing HEADER aborts deserialization of the
     * whole response.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * The entries are inline and so have no enclosing element. With required false, no matching
     * rows leaves this list empty and not null.
     */
    @ElementList(name = "InfoDetail", type = SettlementShenHe2Resp2.class, inline = true, required = false)
    private List<SettlementShenHe2Resp2> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementShenHe2Resp2> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * The passed list is kept as is, including null, which the getter then returns.
     */
    public void setFuHe2Resp1s(List<SettlementShenHe2Resp2> fuHe2Resp1s) {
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
