/*
 * Builds a request rooted at WarehousingAdd: a required HEADER from reqHeader and an optional
 * WarehousingInfo element from addReq1, which holds the line items as WarehousingAddReq2 rows.
 * With addReq1 left null, only the header is written.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WarehousingAdd")
public class WarehousingAddReq extends AbsRequest {

    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }


    /**
     * Optional, so a null addReq1 drops the whole WarehousingInfo element instead of failing. The
     * same WarehousingAddReq1 type also serves the update request.
     */
    @Element(name = "WarehousingInfo", required = false)
    public WarehousingAddReq1 addReq1;

    public WarehousingAddReq1 getAddReq1() {
        return addReq1;
    }

    public void setAddReq1(WarehousingAddReq1 addReq1) {
        this.addReq1 = addReq1;
    }


    @Override
    public String toString() {
        return "WarehousingAddReq{" +
                "reqHeader=" + reqHeader +
                ", addReq1=" + addReq1 +
                '}';
    }
}
