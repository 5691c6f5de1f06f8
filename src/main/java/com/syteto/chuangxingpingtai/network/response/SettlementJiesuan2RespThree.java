/*
 * Binds a SettlementJiesuan2 XML response, via Simple XML, to a mandatory HEADER and two lists
 * read inline, meaning their entries are direct children of the root: InfoDetail children become
 * SettlementShenHe2Resp2 objects and T_SettsApplyInfoDetail children become
 * SettlementJiesuan2Resp2 objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan2")
public class SettlementJiesuan2RespThree {


    /**
     * Not marked optional, so a response lacking HEADER throws during parsing rather than yielding
     * null.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * An empty list stays in place when no InfoDetail children are present.
     */
    @ElementList(required = false, inline = true, name = "InfoDetail", type = SettlementShenHe2Resp2.class)
    private List<SettlementShenHe2Resp2> fuHe2Resp1s = new ArrayList<>(0);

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

    /**
     * Returns the stored list itself, so changes made through it alter this response object.
     */
    public List<SettlementShenHe2Resp2> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp2> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        // The T_SettsApplyInfoDetail entries do not appear in this text.
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
