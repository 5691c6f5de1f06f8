/*
 * Maps a SettlementShenHe2 XML reply through Simple XML: a required HEADER, then InfoDetail
 * entries bound to SettlementJiesuan2Resp1 and T_SettsApplyInfoDetail entries bound to
 * SettlementJiesuan2Resp2. Both lists are inline and optional.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementShenHe2")
public class SettlementShenHe2Resp {
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * When no InfoDetail children are present, the list stays empty rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementJiesuan2Resp1.class)
    private List<SettlementJiesuan2Resp1> fuHe2Resp1s = new ArrayList<>(0);
    @ElementList(inline = true, name = "T_SettsApplyInfoDetail", required = false, type = SettlementJiesuan2Resp2.class)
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

    public List<SettlementJiesuan2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementJiesuan2Resp1> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    /**
     * The output covers the header and the InfoDetail list only; the T_SettsApplyInfoDetail list
     * does not appear in it.
     */
    @Override
    public String toString() {
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
