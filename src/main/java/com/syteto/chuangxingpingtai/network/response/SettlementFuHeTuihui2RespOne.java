/*
 * Reads the SettlementFuHeTuihui2 envelope with InfoDetail rows typed as SettlementShenHe2Resp1.
 * T_SettsApplyInfoDetail rows stay SettlementJiesuan2Resp2, and the required HEADER is the shared
 * SettlementFuHeRespHeader. Both row groups are inline, so their entries sit directly under the
 * root. The choice among the classes sharing this root name fixes which row type InfoDetail
 * entries become.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHeTuihui2")
public class SettlementFuHeTuihui2RespOne {

    /**
     * Mandatory element; a reply without HEADER cannot be read into this class.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * Each InfoDetail child is built as SettlementShenHe2Resp1; a reply with no such children
     * leaves the list as the constructor made it.
     */
    @ElementList(name = "InfoDetail",required = false,inline = true, type = SettlementShenHe2Resp1.class)
    private List<SettlementShenHe2Resp1> fuHe2Resp1s;

    @ElementList(name = "T_SettsApplyInfoDetail",required = false,inline = true, type = SettlementJiesuan2Resp2.class)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s;

    /**
     * Both lists are created empty so the getters never hand back null for a group the server did
     * not send.
     */
    public SettlementFuHeTuihui2RespOne() {
        fuHe2Resp1s = new ArrayList<>(0);
        jiesuan2Resp2s = new ArrayList<>(0);
    }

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
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                ", jiesuan2Resp2s=" + jiesuan2Resp2s +
                '}';
    }
}
