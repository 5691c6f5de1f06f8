/*
 * Binds the XML reply rooted at T_OrdersZhongZhuanZengDanSelect2, which has the same shape as the
 * Select1 reply: a required HEADER read into a RespHeader plus any number of inline InfoDetail
 * rows, each parsed as a T_OrdersZhongZhuanSelectDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanZengDanSelect2")
public class T_OrdersZhongZhuanZengDanSelect2Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The initializer gives an empty list, so a newly built instance reports no rows instead of
     * null; passing null to the setter would undo that.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersZhongZhuanSelectDetailResp.class)
    private List<T_OrdersZhongZhuanSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersZhongZhuanSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_OrdersZhongZhuanSelectDetailResp> selectDetailResps) {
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
