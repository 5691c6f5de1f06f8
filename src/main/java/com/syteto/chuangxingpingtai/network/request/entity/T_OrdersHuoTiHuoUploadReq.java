/*
 * Carries the same three parts as the adjustment request (HEADER, T_OrdersInfo and
 * T_DistrListsInfo), so the two produce the same body under different root element names. Each
 * part is mandatory under Simple XML's default of required=true, so all three setters must be
 * given non-null values before serialization.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Description: 货提货直接上传
 */
@Root(name = "T_OrdersHuoTiHuoUpload")
public class T_OrdersHuoTiHuoUploadReq extends AbsRequest {
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;


    @Element(name = "T_DistrListsInfo")
    T_OrdersInfoDistReq infoDistReq;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public T_OrdersInfoReq getInfoReq() {
        return infoReq;
    }

    public void setInfoReq(T_OrdersInfoReq infoReq) {
        this.infoReq = infoReq;
    }

    public T_OrdersInfoDistReq getInfoDistReq() {
        return infoDistReq;
    }

    public void setInfoDistReq(T_OrdersInfoDistReq infoDistReq) {
        this.infoDistReq = infoDistReq;
    }

    /**
     * Prints just the header, leaving both detail lists out of the log text.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
