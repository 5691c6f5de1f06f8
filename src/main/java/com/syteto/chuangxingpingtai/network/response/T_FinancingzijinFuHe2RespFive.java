/*
 * Maps the same T_FinancingzijinFuHe2 root as T_FinancingzijinFuHe2Resp, but reads each InfoDetail
 * element as SettlementShenHe2Resp5. The HEADER is required and uses SettlementFuHeRespHeader. The
 * T_SettsApplyInfoDetail rows are still read as SettlementJiesuan2Resp2, so only the row type of
 * the first list differs.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHe2")
public class T_FinancingzijinFuHe2RespFive {


    @Element(name = "HEADER")
    public SettlementFuHeRespHeader respHeader;

    /**
     * The field keeps the name fuHe2Resp1s although it holds SettlementShenHe2Resp5 rows. With
     * three InfoDetail elements it holds three entries; with none it stays empty.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp5.class)
    private List<SettlementShenHe2Resp5> fuHe2Resp1s = new ArrayList<>(0);


    /**
     * This list is optional and inline as well, so its elements sit directly under the root beside
     * the InfoDetail ones.
     */
    @ElementList(inline = true, name = "T_SettsApplyInfoDetail", required = false, type = SettlementJiesuan2Resp2.class)
    private List<SettlementJiesuan2Resp2> jiesuan2Resp2s = new ArrayList<>(0);




    public List<SettlementJiesuan2Resp2> getJiesuan2Resp2s() {
        return jiesuan2Resp2s;
    }

    /**
     * Assigns the caller's list as is; the object then shares that list instead of copying it.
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

    public List<SettlementShenHe2Resp5> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    public void setFuHe2Resp1s(List<SettlementShenHe2Resp5> fuHe2Resp1s) {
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
