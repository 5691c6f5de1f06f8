/*
 * Sends the same OrderCostReqHeader as OrderCostReq but under an OrderPricePay root, so the header
 * is filled the same way for both.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPricePay")
public class OrderCost_DaZhiHuiReq extends AbsRequest {
    /**
     * Starts as an empty header and is required, so it must not be set to null before writing.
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
        return "OrderCost_DaZhiHuiReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
