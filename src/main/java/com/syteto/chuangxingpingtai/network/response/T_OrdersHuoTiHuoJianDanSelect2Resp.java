/*
 * Maps an XML reply rooted at T_OrdersHuoTiHuoJianDanSelect2 onto a required HEADER and any number
 * of InfoDetail rows, using Simple XML annotations. Callers check the header through
 * getRespHeader, then read the rows through getSelectDetailResps.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoJianDanSelect2")
public class T_OrdersHuoTiHuoJianDanSelect2Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline means InfoDetail entries sit directly under the root with no wrapping element, and
     * required=false lets a reply contain none.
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
        // Prints only the header, so the detail rows never show up in logs of this reply.
        return "T_OrdersHuoTiHuoSelect2Resp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
