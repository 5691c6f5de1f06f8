/*
 * Maps an order upload under the root T_OrdersZhongZhuanUpload to XML with Simple XML. It has the
 * same three required children as the adjustment request: HEADER, T_OrdersInfo and
 * T_DistrListsInfo. Callers set reqHeader, infoReq and infoDistReq through the setters, and the
 * serializer reads those fields directly.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanUpload")
public class T_OrdersZhongZhuanUploadReq extends AbsRequest {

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
     * Only the header goes into this string; the order and distribution parts are left out.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoUploadReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
