/*
 * Maps a SettlementFuHe2 XML response onto a mandatory HEADER and two optional repeated lists,
 * InfoDetail rows of SettlementShenHe2Resp4 and T_SettsApplyInfoDetail rows of
 * SettlementJiesuan2Resp2. Simple XML fills the fields while deserializing, and callers read them
 * through the getters.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SettlementFuHe2")
public class SettlementFuHe2RespFive {

    /**
     * The annotation sets no required flag, so it defaults to mandatory and a response without
     * HEADER fails to deserialize.
     */
    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * With inline set, the entries sit directly under the root with no wrapping element. When none
     * appear, this field keeps the empty list created here instead of becoming null.
     */
    @ElementList(name = "InfoDetail", type = SettlementShenHe2Resp4.class, inline = true, required = false)
    private List<SettlementShenHe2Resp4> fuHe2Resp1s = new ArrayList<>(0);

    @ElementList(name = "T_SettsApplyInfoDetail", type = SettlementJiesuan2Resp2.class, inline = true, required = false)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s = new ArrayList<>(0);

    public List<SettlementJiesuan2Resp2> getJiesuan2Resp2s() {
        return jiesuan2Resp2s;
    }

    /**
     * The setter replaces the list reference itself, so passing null makes the getter return null
     * afterwards.
     */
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

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp4> fuHe2Resp1s) {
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
