package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Waybills of one list (header T_DistrListsId and Lei) for the dispatch form (147).
 */
@Root(name = "DispatchRecordDetail")
public class DispatchRecordDetailReq extends AbsRequest {
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
