/*
 * Maps an XML reply rooted at T_OrdersHuoTiHuoSelect onto a required HEADER and a list of
 * InfoDetail rows, using Simple XML annotations. Callers read the header, then iterate the rows.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoSelect")
public class T_OrdersHuoTiHuoSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline entries are read straight from under the root, and required=false accepts a reply
     * with no rows.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false,type = T_OrdersHuoTiHuoSelectDetailResp.class)
    private List<T_OrdersHuoTiHuoSelectDetailResp> selectDetailResps=new ArrayList<>(0);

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
        // Also prints the row list, which renders each row through
        // T_OrdersHuoTiHuoSelectDetailResp.toString.
        return "T_OrdersHuoTiHuoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
