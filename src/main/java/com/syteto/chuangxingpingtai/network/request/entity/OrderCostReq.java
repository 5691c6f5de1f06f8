/*
 * Wraps an OrderCostReqHeader in an OrderPrice request root for Simple XML.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPrice")
public class OrderCostReq extends AbsRequest {
    /**
     * Starts with an empty header that callers can fill through getReqHeader; the element is
     * required, so replacing it with null makes writing fail.
     */
    @Element(name = "HEADER")
    OrderCostReqHeader reqHeader = new OrderCostReqHeader();

    public OrderCostReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(OrderCostReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "OrderCostReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
