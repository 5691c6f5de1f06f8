/*
 * Maps the T_OrdersPeiSongZengDanUpload XML message onto a Simple XML object. It carries only an
 * order-info element and a header, with no distribution list.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersPeiSongZengDanUpload")
public class T_OrdersPeiSongZengDanUploadReq extends AbsRequest{
    /**
     * This element is required by default, so leaving it null makes Simple XML writing fail.
     */
    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

    public T_OrdersInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(T_OrdersInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    /**
     * Prints only the header, not the order info.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
