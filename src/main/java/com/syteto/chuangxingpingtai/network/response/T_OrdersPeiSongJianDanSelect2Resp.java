/*
 * Maps the T_OrdersPeiSongJianDanSelect2 reply with the same shape as the Select1 reply: a
 * required RespHeader and inline InfoDetail rows of type T_OrdersHuoTiHuoSelectDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersPeiSongJianDanSelect2")
public class T_OrdersPeiSongJianDanSelect2Resp {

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
     * Returns the list field itself, so changes callers make are visible to later reads; the list
     * is empty, not null, when no rows came back.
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
