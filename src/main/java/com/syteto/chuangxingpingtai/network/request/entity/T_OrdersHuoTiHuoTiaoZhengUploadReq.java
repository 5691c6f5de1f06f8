/*
 * Defines the XML request body rooted at T_OrdersHuoTiHuoTiaoZhengUpload, made of a HEADER
 * element, a T_OrdersInfo list of order detail entries and a T_DistrListsInfo list of delivery
 * entries. The caller fills all three through the setters before the object is serialized. None of
 * the three @Element annotations sets required=false, so Simple XML treats each as mandatory and
 * serialization fails if any of them is null.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Description: 货提货的调整
 */
@Root(name = "T_OrdersHuoTiHuoTiaoZhengUpload")
public class T_OrdersHuoTiHuoTiaoZhengUploadReq extends AbsRequest {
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
     * Only the header goes into this text; the order and delivery lists are left out of log
     * output.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
