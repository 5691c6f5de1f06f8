/*
 * Maps the T_OrdersPeiSongSelect reply into a required RespHeader plus zero or more inline
 * InfoDetail rows. Each row is parsed as T_OrdersHuoTiHuoSelectDetailResp, the same row type used
 * by the other selection replies.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 配送 select1Resp
 */
@Root(name = "T_OrdersPeiSongSelect")
public class T_OrdersPeiSongSelectResp {

    /**
     * Without HEADER the whole read fails, since required defaults to true.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    //<InfoDetail>
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersHuoTiHuoSelectDetailResp.class)
    private List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    /**
     * Returns the live list; an empty list means no InfoDetail rows were sent, while null is
     * possible only after a setter call with null.
     */
    public List<T_OrdersHuoTiHuoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
