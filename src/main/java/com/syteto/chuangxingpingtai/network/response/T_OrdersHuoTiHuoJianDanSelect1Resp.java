/*
 * Maps the T_OrdersHuoTiHuoJianDanSelect1 XML reply into a RespHeader and zero or more InfoDetail
 * records. Unlike the T_OrdersReturnNumResp1 lists, each record here is parsed as a
 * T_OrdersHuoTiHuoSelectDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoJianDanSelect1")
public class T_OrdersHuoTiHuoJianDanSelect1Resp {


    /**
     * The header type is RespHeader, not T_OrdersReturnNumRespHeader, and it is mandatory, so a
     * reply without HEADER is rejected.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * InfoDetail children of the root are read inline into this list. It starts empty rather than
     * null.
     */
    @ElementList(inline = true, required = false, type = T_OrdersHuoTiHuoSelectDetailResp.class ,name = "InfoDetail")
    private List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersHuoTiHuoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    /**
     * This replaces the list reference. A null argument leaves the getter returning null.
     */
    public void setSelectDetailResps(List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        // Output is labelled T_OrdersHuoTiHuoZengDanSelect1Resp rather than with this class's own
        // name.
        return "T_OrdersHuoTiHuoZengDanSelect1Resp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
