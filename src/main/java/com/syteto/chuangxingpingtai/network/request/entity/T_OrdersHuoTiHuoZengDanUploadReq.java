/*
 * Builds the T_OrdersHuoTiHuoZengDanUpload request, which carries a HEADER and a T_OrdersInfo list
 * of order details but no delivery list. Both elements keep Simple XML's default of required=true,
 * so both must be set before serialization.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Description: 货提货追单
 */
@Root(name = "T_OrdersHuoTiHuoZengDanUpload")
public class T_OrdersHuoTiHuoZengDanUploadReq extends AbsRequest {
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
     * Shows only the header value; the order entries are not printed.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoZengDanSelect1Req{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
