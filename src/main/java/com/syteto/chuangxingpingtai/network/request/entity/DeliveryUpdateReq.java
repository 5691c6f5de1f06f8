/*
 * Same shape as DeliveryAddReq, but with root DeliveryUpdate; it reuses DeliveryAddReq1 and
 * DeliveryAddReq2 for the line items.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeliveryUpdate")
public class DeliveryUpdateReq extends AbsRequest {
    /**
     * Required and not initialized, so set it before serialization.
     */
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Optional; leaving it null omits the DeliveryInfo element.
     */
    @Element(name = "DeliveryInfo", required = false)
    public DeliveryAddReq1 addReq1;

    public DeliveryAddReq1 getAddReq1() {
        return addReq1;
    }

    public void setAddReq1(DeliveryAddReq1 addReq1) {
        this.addReq1 = addReq1;
    }

    @Override
    public String toString() {
        return "DeliveryAddReq{" +
                "reqHeader=" + reqHeader +
                ", addReq1=" + addReq1 +
                '}';
    }
}
