/*
 * Reads a SettlementFuHe2 XML response as a required HEADER followed by optional repeated
 * InfoDetail rows, which are typed here as SettlementFuHe2Resp1, and T_SettsApplyInfoDetail rows
 * typed as SettlementJiesuan2Resp2. The class has the same shape as its sibling classes, and only
 * the InfoDetail entry type differs.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHe2")
public class SettlementFuHe2RespSeven {

    /**
     * The required flag is left at its default, so HEADER must be present or parsing fails.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * Because the list is inline and optional, the entries are repeated siblings under the root.
     * If there are zero rows, this field stays an empty list.
     */
    @ElementList(name = "InfoDetail", type = SettlementFuHe2Resp1.class, inline = true, required = false)
    private List<SettlementFuHe2Resp1> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementFuHe2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * This setter swaps the whole reference, and a null argument is stored as null.
     */
    public void setFuHe2Resp1s(List<SettlementFuHe2Resp1> fuHe2Resp1s) {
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
