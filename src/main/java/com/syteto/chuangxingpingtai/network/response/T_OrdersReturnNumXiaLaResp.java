/*
 * Binds the T_OrdersReturnNumXiaLa reply: a required HEADER read into a RespHeader plus two
 * optional blocks, Select1 and Select, each mapped onto its own class. The getters and setters
 * expose the three fields directly.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersReturnNumXiaLa")
public class T_OrdersReturnNumXiaLaResp {
    /**
     * HEADER uses the default required = true, so a reply without it is rejected by the parser
     * instead of leaving the field null.
     */
    @Element(name = "HEADER")
public RespHeader respHeader;
    /**
     * Select1 and Select are separate tags that map to different classes; either may be absent,
     * leaving its field null, so callers must check each before use.
     */
    @Element(name = "Select1",required = false)
    public T_UnusualT_OrdersTJSelectXialaYcResp1 selectResp1;

    @Element(name = "Select",required = false)
    public T_UnusualT_OrdersTJSelectXialaYcResp3 selectResp3;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_UnusualT_OrdersTJSelectXialaYcResp1 getSelectResp1() {
        return selectResp1;
    }

    public void setSelectResp1(T_UnusualT_OrdersTJSelectXialaYcResp1 selectResp1) {
        this.selectResp1 = selectResp1;
    }

    public T_UnusualT_OrdersTJSelectXialaYcResp3 getSelectResp3() {
        return selectResp3;
    }

    public void setSelectResp3(T_UnusualT_OrdersTJSelectXialaYcResp3 selectResp3) {
        this.selectResp3 = selectResp3;
    }

    @Override
    public String toString() {
        return "T_FinancingzijinXiaLaTHSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1=" + selectResp1 +

                '}';
    }
}
