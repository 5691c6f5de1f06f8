/*
 * Maps the reply to a required header, an optional T_OrdersInfo section holding order rows and an
 * optional T_DistrListsInfo section. Callers reach the rows through
 * getInfoResp().getSelectDetailResps().
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanTiaoZhengSelect1")
public class T_OrdersZhongZhuanTiaoZhengSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Null when the reply has no T_OrdersInfo element, so check it before calling
     * getSelectDetailResps.
     */
    @Element(name = "T_OrdersInfo", required = false)
    public T_OrdersZhongZhuanTiaoZhengSelect1InfoResp infoResp;
    /**
     * Reuses T_OrdersHuoTiHuoTiaoZhengSelect1DistResp, so any change to that class also changes
     * how this reply is read.
     */
    @Element(name = "T_DistrListsInfo", required = false)
    public T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public T_OrdersZhongZhuanTiaoZhengSelect1InfoResp getInfoResp() {
        return infoResp;
    }

    public T_OrdersHuoTiHuoTiaoZhengSelect1DistResp getDistResp() {
        return distResp;
    }
}
