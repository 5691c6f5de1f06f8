package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Detail rows of one special-fee summary record (323); the record id goes in the header's Id.
 */
@Root(name = "T_OtherValHZMinXi")
public class T_OtherValHZMinXiReq extends AbsRequest {
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
