/*
 * Maps the SettlementJiesuanNO2 reply through Simple XML, with InfoDetail entries read as
 * SettlementShenHe2Resp2. A required HEADER is followed by two optional inline lists. This class
 * only fits replies whose InfoDetail children match that entry type.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuanNO2")
public class SettlementJiesuanNO2RespTwo {
    /**
     * Required by default, so a reply without HEADER cannot be read into this class.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * The entries sit unwrapped under the root. When none are present, the list stays empty rather
     * than becoming null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp2.class)
    private List<SettlementShenHe2Resp2> fuHe2Resp1s = new ArrayList<>(0);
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

    public List<SettlementShenHe2Resp2> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * Keeps the passed reference, so a later null from the getter is possible only after calling
     * this with null.
     */
    public void setFuHe2Resp1s(List<SettlementShenHe2Resp2> fuHe2Resp1s) {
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
