/*
 * Maps an XML reply rooted at T_OrdersHuoTiHuoSelect2 onto a required HEADER and a list of
 * InfoDetail rows, using Simple XML annotations. It shares its row type and layout with the
 * JianDan select reply, and only the root name tells them apart.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoSelect2")
public class T_OrdersHuoTiHuoSelect2Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Rows appear as bare InfoDetail siblings of HEADER, with no wrapping element, and may be
     * absent altogether.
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
        // Only the header is printed; the row list is left out.
        return "T_OrdersHuoTiHuoSelect2Resp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
