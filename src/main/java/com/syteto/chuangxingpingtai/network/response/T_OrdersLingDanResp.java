/*
 * Maps the T_OrdersLingDan reply with the same shape as T_OrdersLingDan2Resp: a
 * T_OrdersReturnNumRespHeader header and inline T_OrdersReturnNumResp1 rows, differing only in the
 * root element name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersLingDan")
public class T_OrdersLingDanResp {
    /**
     * Required, so deserialization fails when HEADER is missing; it is read into
     * T_OrdersReturnNumRespHeader, not RespHeader.
     */
    @Element(name = "HEADER")
    public T_OrdersReturnNumRespHeader respHeader;

    /**
     * Inline list with no wrapping element; it stays as the empty initial list when the reply
     * carries no rows.
     */
    @ElementList(inline = true, name = "InfoDetail", type = T_OrdersReturnNumResp1.class, required = false)
    private List<T_OrdersReturnNumResp1> shenHeRespList = new ArrayList<>(0);

    public T_OrdersReturnNumRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersReturnNumRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersReturnNumResp1> getShenHeRespList() {
        return shenHeRespList;
    }

    public void setShenHeRespList(List<T_OrdersReturnNumResp1> shenHeRespList) {
        this.shenHeRespList = shenHeRespList;
    }

    @Override
    public String toString() {
        return "T_OrdersReturnNumResp{" +
                "respHeader=" + respHeader +
                ", shenHeRespList=" + shenHeRespList +
                '}';
    }
}
