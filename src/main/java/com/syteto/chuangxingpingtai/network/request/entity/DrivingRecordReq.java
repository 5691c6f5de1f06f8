/*
 * Assembles the driving-record upload: a required HEADER plus an optional TakethepieDetail block
 * under the TakethepieUpload root.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TakethepieUpload")
public class DrivingRecordReq extends AbsRequest {
    /**
     * Required by default and with no initial value, so reqHeader must be set before the request
     * is written.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    /**
     * Optional, so leaving infoReq null sends a request that carries only the header.
     */
    @Element(name = "TakethepieDetail", required = false)
    DrivingRecordInfoReq infoReq;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public DrivingRecordInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(DrivingRecordInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    @Override
    public String toString() {
        return "DrivingRecordReq{" +
                "reqHeader=" + reqHeader +
                ", infoReq=" + infoReq +
                '}';
    }
}
