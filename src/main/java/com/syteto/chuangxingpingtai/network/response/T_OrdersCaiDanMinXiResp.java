/*
 * Reads the T_OrdersCaiDanMinXi XML reply into a required header and at most one detail record.
 * The InfoDetail element, when present, is parsed as a single T_OrdersSelectResp1 object, not as a
 * list.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersCaiDanMinXi")
public class T_OrdersCaiDanMinXiResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Optional, so a reply without InfoDetail leaves selectResp1 null and callers must check for
     * that before reading it.
     */
    @Element(name = "InfoDetail", required = false)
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
