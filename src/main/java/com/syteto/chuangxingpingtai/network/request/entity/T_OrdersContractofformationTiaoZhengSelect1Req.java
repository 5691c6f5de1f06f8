package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Orders and vehicle lines of one contract list (header T_DistrListsId) for adjusting (396).
 */
@Root(name = "T_OrdersContractofformationTiaoZhengSelect1")
public class T_OrdersContractofformationTiaoZhengSelect1Req extends AbsRequest {
    @Element(name = "HEADER", required = false)
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
