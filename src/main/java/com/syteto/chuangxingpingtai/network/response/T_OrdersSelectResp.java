/*
 * Binds the T_OrdersSelect reply: a required HEADER read into a RespHeader and an optional
 * InfoDetail element mapped onto T_OrdersSelectResp1, with plain accessors and a toString that
 * prints both.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersSelect")
public class T_OrdersSelectResp {
    /**
     * HEADER is required by default, so its absence makes the parse fail.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * InfoDetail is optional; when the reply lacks it, selectResp1 stays null.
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
        return "T_OrdersSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1=" + selectResp1 +
                '}';
    }
}
