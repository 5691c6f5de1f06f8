/*
 * Parses a SettlementJiesuan2 response with Simple XML into one mandatory HEADER plus two lists
 * whose entries appear as direct children of the root, since both are inline: InfoDetail children
 * turn into SettlementShenHe2Resp3 objects and T_SettsApplyInfoDetail children into
 * SettlementJiesuan2Resp2 objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan2")
public class SettlementJiesuan2RespFour {


    /**
     * Required by default, so parsing throws when the HEADER element is missing.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    @ElementList(required = false, inline = true, name = "InfoDetail", type = SettlementShenHe2Resp3.class)
    private List<SettlementShenHe2Resp3> fuHe2Resp1s = new ArrayList<>(0);

    /**
     * The empty initial list survives when no T_SettsApplyInfoDetail children are present, so
     * iteration needs no null check unless a setter stored null.
     */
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

    public List<SettlementShenHe2Resp3> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp3> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        // Output covers the header and the InfoDetail list only.
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
