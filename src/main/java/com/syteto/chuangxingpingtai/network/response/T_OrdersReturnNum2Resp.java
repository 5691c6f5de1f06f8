/*
 * Describes, for Simple XML, the reply rooted at T_OrdersReturnNum2: a required HEADER read into
 * T_OrdersReturnNumRespHeader, then any number of InfoDetail rows read into
 * T_OrdersReturnNumResp1. Its layout matches T_OrdersReturnNumResp; only the accepted root name
 * differs.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersReturnNum2")
public class T_OrdersReturnNum2Resp {

    @Element(name = "HEADER")
    public T_OrdersReturnNumRespHeader respHeader;

    public T_OrdersReturnNumRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersReturnNumRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * If no InfoDetail rows arrive, the preset empty list remains, so callers can iterate without
     * a null check unless a setter stored null.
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
        // The list's own toString prints each row through T_OrdersReturnNumResp1.toString.
        return "T_OrdersReturnNumResp{" +
                "respHeader=" + respHeader +
                ", shenHeRespList=" + shenHeRespList +
                '}';
    }
}
