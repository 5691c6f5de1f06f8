/*
 * Binds the T_ReceiptsZenDan2 XML reply with the same layout as T_ReceiptsZenDan1Resp, a required
 * HEADER of T_OrdersReturnNumRespHeader and inline InfoDetail rows of T_OrdersReturnNumResp1. The
 * Simple XML framework fills both.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_ReceiptsZenDan2")
public class T_ReceiptsZenDan2Resp {


    /**
     * HEADER has no required flag, so it defaults to required, and its absence makes parsing fail.
     */
    @Element(name = "HEADER")
    public T_OrdersReturnNumRespHeader respHeader;

    /**
     * No wrapper element surrounds the InfoDetail rows. When zero rows arrive, the initial empty
     * list is kept, so callers never see null from parsing alone.
     */
    @ElementList(inline = true,required = false,name = "InfoDetail",
            type = T_OrdersReturnNumResp1.class)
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

    /**
     * A null argument replaces the empty default, after which getShenHeRespList returns null.
     */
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
