/*
 * Deserializes a SettlementFuHe2 XML reply into a required HEADER plus optional repeated
 * InfoDetail rows typed as SettlementShenHe2Resp1 and T_SettsApplyInfoDetail rows typed as
 * SettlementJiesuan2Resp2. The same root name is also mapped by the parallel classes, which differ
 * only in the InfoDetail entry type.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHe2")
public class SettlementFuHe2RespTwo {

    /**
     * No required=false is set here, so HEADER is mandatory and its absence makes parsing fail.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * The rows appear as siblings directly under the root. If none are present, the field keeps
     * this initial empty ArrayList.
     */
    @ElementList(name = "InfoDetail", type = SettlementShenHe2Resp1.class, inline = true, required = false)
    private List<SettlementShenHe2Resp1> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementShenHe2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * The reference is replaced outright, and a null argument is stored unchanged.
     */
    public void setFuHe2Resp1s(List<SettlementShenHe2Resp1> fuHe2Resp1s) {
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
