/*
 * Turns a SettlementJiesuan2 XML document into a required HEADER and two repeated entry lists
 * through Simple XML. With inline lists there is no wrapper element, so a root holding HEADER then
 * two InfoDetail children gives a list of two SettlementFuHe2Resp1 objects; T_SettsApplyInfoDetail
 * children fill the SettlementJiesuan2Resp2 list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuan2")
public class SettlementJiesuan2RespSeven {


    /**
     * Without required = false, a missing HEADER makes deserialization fail.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * Begins as an empty list, which remains when no InfoDetail children arrive.
     */
    @ElementList(required = false, inline = true, name = "InfoDetail", type = SettlementFuHe2Resp1.class)
    private List<SettlementFuHe2Resp1> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementFuHe2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementFuHe2Resp1> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        // Leaves the T_SettsApplyInfoDetail entries out of the printed text.
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
