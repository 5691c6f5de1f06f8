/*
 * Builds the root T_OrdersContractofformationZengDanUpload request from a mandatory HEADER element
 * and an optional T_OrdersInfo element. The inline T_OrdersInfoDetail rows of that element come
 * from T_OrdersContractofformationZengDanUploadReq1. The JianDan upload uses the same body class,
 * so changing it alters both requests.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationZengDanUpload")
public class T_OrdersContractofformationZengDanUploadReq extends AbsRequest {
    /**
     * Required: Simple refuses to write a null header.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;
    @Element(name = "T_OrdersInfo",required = false)
    T_OrdersContractofformationZengDanUploadReq1 uploadReq1;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public T_OrdersContractofformationZengDanUploadReq1 getUploadReq1() {
        return uploadReq1;
    }

    public void setUploadReq1(T_OrdersContractofformationZengDanUploadReq1 uploadReq1) {
        this.uploadReq1 = uploadReq1;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationZengDanUploadReq{" +
                "reqHeader=" + reqHeader +
                ", uploadReq1=" + uploadReq1 +
                '}';
    }
}
