/*
 * Maps a SettlementJiesuanNO2 XML reply onto Java objects through the Simple XML framework: a
 * required HEADER plus two optional runs of repeated elements that sit directly under the root.
 * Several sibling classes map the same root name and differ only in the type bound to InfoDetail.
 * Here that type is SettlementShenHe2Resp4, so the caller picks this class when the reply's
 * InfoDetail entries have that shape.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuanNO2")
public class SettlementJiesuanNO2RespFour {
    /**
     * HEADER is required by default, so reading a reply without it fails instead of leaving this
     * field null.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * Inline means each InfoDetail entry is a direct child of the root with no wrapper. When none
     * appear, the empty list set here stays in place.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp4.class)
    private List<SettlementShenHe2Resp4> fuHe2Resp1s = new ArrayList<>(0);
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

    public List<SettlementShenHe2Resp4> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * Stores the given reference as it is, so passing null makes the getter return null.
     */
    public void setFuHe2Resp1s(List<SettlementShenHe2Resp4> fuHe2Resp1s) {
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
