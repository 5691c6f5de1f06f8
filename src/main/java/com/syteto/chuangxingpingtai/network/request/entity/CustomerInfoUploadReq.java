/*
 * XML request with root ScanUpload that pairs a HEADER from ReqHeader with a SHIPMENT body from
 * CustomerInfoUploadDetailReq. Both are created eagerly and both are optional, so an unfilled
 * request still writes two empty elements.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ScanUpload")
public class CustomerInfoUploadReq extends AbsRequest {
    @Element(name = "HEADER", required = false)
    public ReqHeader reqHeader = new ReqHeader();
    /**
     * type pins the concrete class Simple XML uses when it reads or writes this element.
     */
    @Element(name = "SHIPMENT", required=false, type=CustomerInfoUploadDetailReq.class)
    public CustomerInfoUploadDetailReq reqData = new CustomerInfoUploadDetailReq();


    /**
     * The body has no accessor and is reached through the public reqData field.
     */
    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "CustomerInfoUploadReq{" +
                "reqHeader=" + reqHeader +
                ", reqData=" + reqData +
                '}';
    }
}
