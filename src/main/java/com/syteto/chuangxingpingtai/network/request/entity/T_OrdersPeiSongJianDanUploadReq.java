/*
 * Builds the T_OrdersPeiSongJianDanUpload request from a T_OrdersInfo list of order details and a
 * HEADER, with no delivery list. Neither element sets required=false, so both must be non-null
 * when the request is serialized.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Description: 配送减单上传
 */
@Root(name = "T_OrdersPeiSongJianDanUpload")
public class T_OrdersPeiSongJianDanUploadReq extends AbsRequest {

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


    /**
     * Shows only the header; the order entries are not printed.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }


}
