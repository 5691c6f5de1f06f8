/*
 * Maps the T_OrdersPeiSongSelect2 reply into a required RespHeader and zero or more inline
 * InfoDetail rows, each parsed as T_OrdersHuoTiHuoSelectDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 配送 select2Resp
 */
@Root(name = "T_OrdersPeiSongSelect2")
public class T_OrdersPeiSongSelect2Resp {

    /**
     * A reply that lacks the HEADER element throws during deserialization.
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
     * Returns the list field itself, not a copy; the list stays empty when no InfoDetail element
     * was sent.
     */
    public List<T_OrdersHuoTiHuoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoSelect2Resp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
