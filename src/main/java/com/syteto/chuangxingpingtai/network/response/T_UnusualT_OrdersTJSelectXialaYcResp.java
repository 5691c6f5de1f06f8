/*
 * Maps a T_UnusualT_OrdersTJSelectXialaYc reply into a required HEADER plus two optional sections.
 * Select1 is parsed as T_UnusualT_OrdersTJSelectXialaYcResp1, and Select as
 * T_UnusualT_OrdersTJSelectXialaYcResp3.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualT_OrdersTJSelectXialaYc")
public class T_UnusualT_OrdersTJSelectXialaYcResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * Both sections are optional, so either field stays null when its element is absent. Callers
     * must check for null before reaching into the nested list.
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
        // Prints respHeader and selectResp1 under the fixed label given here; selectResp3 is not
        // part of the output.
        return "T_FinancingzijinXiaLaTHSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1=" + selectResp1 +
                '}';
    }
}
