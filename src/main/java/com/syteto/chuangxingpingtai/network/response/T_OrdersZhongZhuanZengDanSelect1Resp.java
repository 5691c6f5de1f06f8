/*
 * Binds the XML reply rooted at T_OrdersZhongZhuanZengDanSelect1 through Simple XML, which reads
 * and writes the annotated fields directly. The required HEADER becomes a RespHeader, and every
 * repeated InfoDetail child becomes one T_OrdersZhongZhuanSelectDetailResp, kept in document
 * order.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanZengDanSelect1")
public class T_OrdersZhongZhuanZengDanSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the InfoDetail rows sit directly under the root with no wrapping element;
     * required=false lets a reply with zero rows still parse.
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
