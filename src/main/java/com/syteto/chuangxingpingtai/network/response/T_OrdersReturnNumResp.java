/*
 * Describes the reply rooted at T_OrdersReturnNum: a required HEADER read into
 * T_OrdersReturnNumRespHeader, then a list of InfoDetail rows read into T_OrdersReturnNumResp1. It
 * has the same layout as T_OrdersReturnNum2Resp under a different root name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersReturnNum")
public class T_OrdersReturnNumResp {

    @Element(name = "HEADER")
    public T_OrdersReturnNumRespHeader respHeader;

    public T_OrdersReturnNumRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersReturnNumRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Inline list: rows appear directly under the root with no wrapping element, and required =
     * false keeps the empty list when there are none.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersReturnNumResp1.class)
    private List<T_OrdersReturnNumResp1> shenHeRespList = new ArrayList<>(0);

    public List<T_OrdersReturnNumResp1> getShenHeRespList() {
        return shenHeRespList;
    }

    public void setShenHeRespList(List<T_OrdersReturnNumResp1> shenHeRespList) {
        this.shenHeRespList = shenHeRespList;
    }

    @Override
    public String toString() {
        // Includes both the header and every row, since the list's toString calls each row's
        // toString in turn.
        return "T_OrdersReturnNumResp{" +
                "respHeader=" + respHeader +
                ", shenHeRespList=" + shenHeRespList +
                '}';
    }
}
