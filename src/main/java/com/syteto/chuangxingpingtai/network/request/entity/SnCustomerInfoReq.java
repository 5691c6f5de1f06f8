/*
 * Describes the SnCUSTOMERINFO request, whose only child is a HEADER element built from an
 * SnCustomerInfoReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SnCUSTOMERINFO")
public class SnCustomerInfoReq extends AbsRequest {
    /**
     * Created up front so a fresh request already has a header to fill in; only a call of
     * setReqHeader(null) leaves this required element empty.
     */
    @Element(name = "HEADER")
    SnCustomerInfoReqHeader reqHeader = new SnCustomerInfoReqHeader();

    public SnCustomerInfoReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(SnCustomerInfoReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SnCustomerInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
