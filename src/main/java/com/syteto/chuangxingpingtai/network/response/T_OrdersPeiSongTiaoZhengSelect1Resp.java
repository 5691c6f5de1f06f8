/*
 * Maps the T_OrdersPeiSongTiaoZhengSelect1 reply into a required RespHeader and two optional
 * single child objects, T_OrdersInfo and T_DistrListsInfo. Each child is parsed into its own type
 * rather than into a list.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 配送 调整 select1Resp
 */
@Root(name = "T_OrdersPeiSongTiaoZhengSelect1")
public class T_OrdersPeiSongTiaoZhengSelect1Resp {

    /**
     * Only HEADER is mandatory here, so a reply without it fails to deserialize.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Maps a single element, not a list; when it is absent the field stays null, so check for null
     * before using it.
     */
    @Element(name = "T_OrdersInfo", required = false)
    public T_OrdersHuoTiHuoTiaoZhengSelect1InfoResp infoResp;

    /**
     * The same rule holds for T_DistrListsInfo, and either child may be present without the other.
     */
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
        return "T_OrdersHuoTiHuoTiaoZhengSelect1Resp{" +
                "respHeader=" + respHeader +
                ", infoResp=" + infoResp +
                '}';
    }
}
