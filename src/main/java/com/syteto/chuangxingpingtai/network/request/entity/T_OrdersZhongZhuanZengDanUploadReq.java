/*
 * Maps an order upload under the root T_OrdersZhongZhuanZengDanUpload to XML with Simple XML. Its
 * only children are a required HEADER from reqHeader and a required T_OrdersInfo from infoReq.
 * Both must be set before the request is serialized.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanZengDanUpload")
public class T_OrdersZhongZhuanZengDanUploadReq extends AbsRequest {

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
     * The string includes only the header, not infoReq.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
