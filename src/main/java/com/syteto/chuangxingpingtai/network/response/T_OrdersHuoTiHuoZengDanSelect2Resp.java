/*
 * Maps the T_OrdersHuoTiHuoZengDanSelect2 reply onto a required header plus
 * T_OrdersHuoTiHuoSelectDetailResp rows, the same row type the Select1 reply uses.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoZengDanSelect2")
public class T_OrdersHuoTiHuoZengDanSelect2Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline list, so its entries appear directly under the root with no container element. The
     * empty ArrayList initializer is what callers get when the reply holds no rows.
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
     * Hands back the stored list itself, so edits made through it change this response.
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
