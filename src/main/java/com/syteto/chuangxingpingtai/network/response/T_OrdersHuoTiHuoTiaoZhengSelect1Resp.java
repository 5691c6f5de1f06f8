/*
 * Maps a T_OrdersHuoTiHuoTiaoZhengSelect1 reply onto a required header and two optional sections,
 * an order-info block and a distribution-list block. Simple XML fills the public fields during
 * deserialization. The getters and setters only read or replace those fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoTiaoZhengSelect1")
public class T_OrdersHuoTiHuoTiaoZhengSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Optional, so this stays null when the reply has no T_OrdersInfo element, and readers must
     * null-check it before use; distResp below behaves the same way for T_DistrListsInfo.
     */
    @Element(name = "T_OrdersInfo", required = false)
    public T_OrdersHuoTiHuoTiaoZhengSelect1InfoResp infoResp;

    @Element(name = "T_DistrListsInfo", required = false)
    public T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersHuoTiHuoTiaoZhengSelect1InfoResp getInfoResp() {
        return infoResp;
    }

    public void setInfoResp(T_OrdersHuoTiHuoTiaoZhengSelect1InfoResp infoResp) {
        this.infoResp = infoResp;
    }

    public T_OrdersHuoTiHuoTiaoZhengSelect1DistResp getDistResp() {
        return distResp;
    }

    public void setDistResp(T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp) {
        this.distResp = distResp;
    }

    @Override
    public String toString() {
        // Builds a debug string from the header and the info block, relying on each nested type's
        // own toString.
        return "T_OrdersHuoTiHuoTiaoZhengSelect1Resp{" +
                "respHeader=" + respHeader +
                ", infoResp=" + infoResp +
                '}';
    }
}
