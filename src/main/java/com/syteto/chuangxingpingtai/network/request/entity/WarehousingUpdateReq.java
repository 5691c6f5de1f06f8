/*
 * Builds a request rooted at WarehousingUpdate with a required HEADER from reqHeader and an
 * optional WarehousingInfo element from addReq1. It reuses WarehousingAddReq1, so the update
 * carries the same WarehousingDetail rows as an add, and a null addReq1 leaves WarehousingInfo
 * out.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WarehousingUpdate")
public class WarehousingUpdateReq extends AbsRequest {

    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Optional; when set, its list of WarehousingAddReq2 rows is written inline under
     * WarehousingInfo.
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
