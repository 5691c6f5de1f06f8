/*
 * Binds the T_ReceiptsTiaoZ XML reply using the shared header and row types
 * T_OrdersReturnNumRespHeader and T_OrdersReturnNumResp1. The Simple XML framework fills the
 * required HEADER and collects each InfoDetail element into the list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_ReceiptsTiaoZ")
public class T_ReceiptsTiaoZResp {
    /**
     * The header type here is T_OrdersReturnNumRespHeader, not the RespHeader used by the upload
     * replies.
     */
    @Element(name = "HEADER")
    public T_OrdersReturnNumRespHeader respHeader;
    /**
     * Inline InfoDetail entries repeat directly under the root. With none present, the list stays
     * the empty ArrayList created here rather than null.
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
     * Passing null replaces the default empty list, after which getShenHeRespList returns null.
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
