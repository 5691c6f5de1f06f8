/*
 * Maps the T_OrdersShenQinUpload XML message onto a Simple XML object. It has a mandatory header
 * and an optional InfoDetail element, the same shape as the T_OrdersShenHeUpload message.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersShenQinUpload")
public class T_OrdersShenQinUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Because this is optional, a reply or request without InfoDetail still deserializes, and the
     * field is simply left null.
     */
    @Element(name = "InfoDetail", required = false)
    T_OrdersShenQinUploadReq1 uploadReq1;

    public T_OrdersShenQinUploadReq1 getUploadReq1() {
        return uploadReq1;
    }

    public void setUploadReq1(T_OrdersShenQinUploadReq1 uploadReq1) {
        this.uploadReq1 = uploadReq1;
    }

    @Override
    public String toString() {
        return "T_OrdersShenQinUploadReq{" +
                "reqHeader=" + reqHeader +
                ", uploadReq1=" + uploadReq1 +
                '}';
    }
}
