/*
 * Describes, for the Simple XML parser, the reply whose root element is
 * T_OrdersPeiSongZengDanSelect2. The reply has a required HEADER, read into RespHeader, and zero
 * or more InfoDetail rows, read into T_OrdersHuoTiHuoSelectDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 制单获取返回实体
 */
@Root(name = "T_OrdersPeiSongZengDanSelect2")
public class T_OrdersPeiSongZengDanSelect2Resp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * With inline = true the InfoDetail rows sit directly under the root; if none arrive, this
     * preset empty list stays instead of null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersHuoTiHuoSelectDetailResp.class)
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

    public void setSelectDetailResps(List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        // Prints only the header; detail rows are left out of the text.
        return "T_OrdersHuoTiHuoSelect2Resp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
