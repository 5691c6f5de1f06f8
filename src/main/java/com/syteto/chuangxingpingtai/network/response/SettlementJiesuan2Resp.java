/*
 * Reads a SettlementJiesuan2 reply: a required HEADER mapped to SettlementFuHeRespHeader and two
 * inline row groups. InfoDetail rows become SettlementJiesuan2Resp1 and T_SettsApplyInfoDetail
 * rows become SettlementJiesuan2Resp2. Because both lists are inline, their rows are direct
 * children of the root and Simple XML sorts each one by element name. Its row types match those of
 * SettlementFuHeTuihui2Resp under a different root name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan2")
public class SettlementJiesuan2Resp {

    /**
     * Required element; a reply without HEADER cannot be read.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    @ElementList(name = "InfoDetail",required = false,inline = true, type = SettlementJiesuan2Resp1.class)
    private List<SettlementJiesuan2Resp1> fuHe2Resp1s;

    @ElementList(name = "T_SettsApplyInfoDetail",required = false,inline = true, type = SettlementJiesuan2Resp2.class)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s;

    /**
     * Both lists start empty so that groups missing from the reply read as zero rows rather than
     * null.
     */
    public SettlementJiesuan2Resp() {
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

    public List<SettlementJiesuan2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementJiesuan2Resp1> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    /**
     * Prints the header and the InfoDetail rows; the T_SettsApplyInfoDetail rows are not included.
     */
    @Override
    public String toString() {
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
