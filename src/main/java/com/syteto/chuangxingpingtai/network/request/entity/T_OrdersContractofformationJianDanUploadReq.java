/*
 * Builds the root T_OrdersContractofformationJianDanUpload request from a mandatory HEADER element
 * and an optional T_OrdersInfo element. Its body type is
 * T_OrdersContractofformationZengDanUploadReq1, so its detail rows share the ZengDan upload's
 * shape and only the root element name differs.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationJianDanUpload")
public class T_OrdersContractofformationJianDanUploadReq extends AbsRequest {
    /**
     * Required element, so Simple fails to write this request if the header is null.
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
