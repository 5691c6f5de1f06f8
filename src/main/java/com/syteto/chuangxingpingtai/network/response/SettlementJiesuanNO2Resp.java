/*
 * Maps a SettlementJiesuanNO2 XML response with Simple XML to a required HEADER and two optional
 * inline lists, so entries sit directly under the root. Each InfoDetail child becomes a
 * SettlementJiesuan2Resp1 holding its detail text fields, and each T_SettsApplyInfoDetail child
 * becomes a SettlementJiesuan2Resp2.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementJiesuanNO2")
public class SettlementJiesuanNO2Resp {


    /**
     * Declared without required = false, so parsing fails when HEADER is absent.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;
    /**
     * Stays an empty list when the response has no InfoDetail children, unless a setter later
     * stores null.
     */
    @ElementList(required = false, inline = true, name = "InfoDetail", type = SettlementJiesuan2Resp1.class)
    private List<SettlementJiesuan2Resp1> fuHe2Resp1s = new ArrayList<>(0);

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

    public List<SettlementJiesuan2Resp1> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementJiesuan2Resp1> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    @Override
    public String toString() {
        // Includes all three members, so a response with no entries prints both lists as [].
        return "SettlementFuHe2Resp{" +
                "respHeader=" + respHeader +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                ", jiesuan2Resp2s=" + jiesuan2Resp2s +
                '}';
    }
}
