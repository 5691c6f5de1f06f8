/*
 * Maps the T_OrdersHuoTiHuoZengDanSelect1 reply onto a required header and a list of
 * T_OrdersHuoTiHuoSelectDetailResp rows, with no logic beyond field access.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoZengDanSelect1")
public class T_OrdersHuoTiHuoZengDanSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline, so the rows sit as repeated elements directly under the root with no wrapping list
     * element. When none arrive, the field keeps its empty initial list, so callers can iterate
     * without a null check unless a setter stores null.
     */
    @ElementList(inline = true, name = "InfoDetail", type = T_OrdersHuoTiHuoSelectDetailResp.class, required = false)
    private List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the field itself, not a copy, so any change the caller makes to the list shows up in
     * this object.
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
