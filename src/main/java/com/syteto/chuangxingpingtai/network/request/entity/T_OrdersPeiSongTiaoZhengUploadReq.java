/*
 * Maps the T_OrdersPeiSongTiaoZhengUpload XML message onto a Simple XML object. It holds a header,
 * an order-info element and a distribution-list element, each filled through its setter before
 * serialization.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersPeiSongTiaoZhengUpload")
public class T_OrdersPeiSongTiaoZhengUploadReq extends AbsRequest{
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Not marked required=false, so Simple XML needs this element when writing or reading, and a
     * null value makes serialization fail.
     */
    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

    public T_OrdersInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(T_OrdersInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    @Element(name = "T_DistrListsInfo")
    T_OrdersInfoDistReq infoDistReq;

    public T_OrdersInfoDistReq getInfoDistReq() {
        return infoDistReq;
    }

    public void setInfoDistReq(T_OrdersInfoDistReq infoDistReq) {
        this.infoDistReq = infoDistReq;
    }

    /**
     * Prints only the header and leaves out both order elements.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
