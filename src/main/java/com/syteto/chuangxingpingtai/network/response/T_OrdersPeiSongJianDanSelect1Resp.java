/*
 * Maps the T_OrdersPeiSongJianDanSelect1 reply into a required common RespHeader plus zero or more
 * inline InfoDetail rows. Each row is parsed as T_OrdersHuoTiHuoSelectDetailResp, so this reply
 * shares its row type with the other selection replies here.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersPeiSongJianDanSelect1")
public class T_OrdersPeiSongJianDanSelect1Resp {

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
     * Returns the live list, not a copy; an empty list means no InfoDetail rows were sent.
     */
    public List<T_OrdersHuoTiHuoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoZengDanSelect1Resp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
