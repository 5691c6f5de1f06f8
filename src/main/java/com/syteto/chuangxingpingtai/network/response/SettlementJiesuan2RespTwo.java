/*
 * Reads a SettlementJiesuan2 XML response through Simple XML into one required HEADER and two
 * optional inline lists: every InfoDetail child of the root is parsed as a SettlementShenHe2Resp1
 * and every T_SettsApplyInfoDetail child as a SettlementJiesuan2Resp2, with no wrapping element
 * around either group.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan2")
public class SettlementJiesuan2RespTwo {


    /**
     * Because required is left at its default of true, a missing HEADER fails the whole parse.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * Starts as an empty list, so zero InfoDetail children gives size zero rather than null.
     */
    @ElementList(required = false, inline = true, name = "InfoDetail", type = SettlementShenHe2Resp1.class)
    private List<SettlementShenHe2Resp1> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementShenHe2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp1> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        // Prints the header and InfoDetail entries, omitting the T_SettsApplyInfoDetail list.
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
