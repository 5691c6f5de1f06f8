/*
 * Maps the T_OrdersShenHeUpload XML message onto a Simple XML object. The header is mandatory and
 * the InfoDetail payload is optional, and that payload type is shared with the
 * T_OrdersShenQinUpload message.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersShenHeUpload")
public class T_OrdersShenHeUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * With required=false, a null value makes Simple XML leave the InfoDetail element out instead
     * of raising an error.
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
