/*
 * Maps the T_OrdersPeiSongUpload XML message onto a Simple XML object. It has the same header,
 * order-info and distribution-list elements as the adjustment upload, and only the root name
 * differs.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersPeiSongUpload")
public class T_OrdersPeiSongUploadReq extends AbsRequest{
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

    public T_OrdersInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(T_OrdersInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    /**
     * Like the other two elements, this one is required by default, so all three must be set
     * before the object is written.
     */
    @Element(name = "T_DistrListsInfo")
    T_OrdersInfoDistReq infoDistReq;

    public T_OrdersInfoDistReq getInfoDistReq() {
        return infoDistReq;
    }

    public void setInfoDistReq(T_OrdersInfoDistReq infoDistReq) {
        this.infoDistReq = infoDistReq;
    }

    /**
     * Only the header shows up in this text.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
