/*
 * Builds the root T_OrdersHuoTiHuoJianDanUpload request from a T_OrdersInfo element and a HEADER
 * element. Both are required, so serializing with either left null fails in Simple instead of
 * dropping the element.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuoTiHuoJianDanUpload")
public class T_OrdersHuoTiHuoJianDanUploadReq extends AbsRequest{
    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public T_OrdersInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(T_OrdersInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        // The logged output covers the header alone, so inspect infoReq separately when checking a
        // request body.
        return "T_OrdersHuoTiHuoZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
