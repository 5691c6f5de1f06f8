/*
 * Maps the T_OrdersShenHeSelect response root. It has a required HEADER read into RespHeader and
 * an optional InfoDetail child read into T_OrdersSelectResp1, not into T_OrdersShenHeResp1. When
 * InfoDetail is absent, selectResp1 stays null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersShenHeSelect")
public class T_OrdersShenHeSelectResp {
    /**
     * This element lacks required=false, so Simple XML throws while parsing if HEADER is absent.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Callers must handle null here, because a response with only a HEADER is accepted.
     */
    @Element(name = "InfoDetail",required = false)
    public T_OrdersSelectResp1 selectResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersSelectResp1 getSelectResp1() {
        return selectResp1;
    }

    public void setSelectResp1(T_OrdersSelectResp1 selectResp1) {
        this.selectResp1 = selectResp1;
    }

    @Override
    public String toString() {
        // The output begins with the label T_OrdersSelectResp rather than this class's name.
        return "T_OrdersSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1=" + selectResp1 +
                '}';
    }
}
