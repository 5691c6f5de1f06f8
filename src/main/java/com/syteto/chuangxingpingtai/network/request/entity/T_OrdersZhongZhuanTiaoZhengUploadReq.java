/*
 * Maps an order upload under the root T_OrdersZhongZhuanTiaoZhengUpload to XML with Simple XML.
 * The root carries three child elements: HEADER from reqHeader, T_OrdersInfo from infoReq and
 * T_DistrListsInfo from infoDistReq. None is marked optional, so a caller fills all three through
 * the setters before the object is written.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanTiaoZhengUpload")
public class T_OrdersZhongZhuanTiaoZhengUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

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

    /**
     * Required like the other two fields, although it is declared after their accessors; an unset
     * infoDistReq stops the whole request from serializing.
     */
    @Element(name = "T_DistrListsInfo")
    T_OrdersInfoDistReq infoDistReq;

    public T_OrdersInfoDistReq getInfoDistReq() {
        return infoDistReq;
    }

    public void setInfoDistReq(T_OrdersInfoDistReq infoDistReq) {
        this.infoDistReq = infoDistReq;
    }

    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
