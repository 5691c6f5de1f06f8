/*
 * Binds a T_UnusualT_OrdersSelect XML response into a required HEADER and an optional InfoDetail.
 * Simple XML parses InfoDetail into a T_UnusualT_OrdersSelectResp1, which holds the order fields
 * and its item list.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualT_OrdersSelect")
public  class T_UnusualT_OrdersSelectResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Optional: when the response has no InfoDetail element this stays null, so callers must check
     * it before reading any order field.
     */
    @Element(name = "InfoDetail", required = false)
    public T_UnusualT_OrdersSelectResp1 infoDetail;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_UnusualT_OrdersSelectResp1 getInfoDetail() {
        return infoDetail;
    }

    public void setInfoDetail(T_UnusualT_OrdersSelectResp1 infoDetail) {
        this.infoDetail = infoDetail;
    }

    @Override
    public String toString() {
        return "T_UnusualT_OrdersSelectResp{" +
                "respHeader=" + respHeader +
                ", infoDetail=" + infoDetail +
                '}';
    }
}
