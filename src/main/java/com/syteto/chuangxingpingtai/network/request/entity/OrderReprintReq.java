/*
 * Sends an OrderCostReqHeader under an OrderUpload root. The header starts empty and is optional,
 * so a null header omits the HEADER element.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderUpload")
public class OrderReprintReq extends AbsRequest {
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
