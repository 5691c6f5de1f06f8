/*
 * Maps one order upload to XML with Simple XML annotations. The root element
 * T_OrdersZhongZhuanJianDanUpload holds a HEADER element built from reqHeader and a T_OrdersInfo
 * element built from infoReq. Both elements are required by default, so set both through the
 * setters before serializing.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanJianDanUpload")
public class T_OrdersZhongZhuanJianDanUploadReq extends AbsRequest {

    @Element(name = "HEADER")
    ReqHeader reqHeader;

    @Element(name = "T_OrdersInfo")
    T_OrdersInfoReq infoReq;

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
     * The string shows only the header, so infoReq's content does not appear when the object is
     * logged.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
