/*
 * XML request with root BatchStoreInfo that holds only a HEADER element from the shared ReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "BatchStoreInfo")
public class BatchStoreInfoReq extends AbsRequest {
    /**
     * Starts null and is required, so setReqHeader must be called before the request is written.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "StoreInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
