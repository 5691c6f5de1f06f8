/*
 * Sends an OrderCostReqHeader under a DsfareInfo root. The header starts as an empty instance and
 * is optional, so setting it to null just omits the HEADER element.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareInfo")
public class FangKuanReq extends AbsRequest {
    @Element(name = "HEADER", required = false)
    private OrderCostReqHeader reqHeader = new OrderCostReqHeader();

    public OrderCostReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(OrderCostReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderReprintReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
