/*
 * Binds the T_ReceiptsZenDan1 XML reply using T_OrdersReturnNumRespHeader for its required HEADER.
 * Each InfoDetail element becomes a T_OrdersReturnNumResp1 in the list, filled by the Simple XML
 * framework.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_ReceiptsZenDan1")
public class T_ReceiptsZenDan1Resp {

    /**
     * HEADER is required by default, so a reply without it fails to parse.
     */
    @Element(name = "HEADER")
    public T_OrdersReturnNumRespHeader respHeader;

    /**
     * Inline entries appear as repeated InfoDetail siblings with no wrapper. When there are none,
     * the list remains the empty ArrayList set here rather than null.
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

    /**
     * Returns the live list, so a caller's changes alter this response.
     */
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
