package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Asks for the signed-in user's payment QR codes (PayBarCode); header only.
 */
@Root(name = "PayBarCode")
public class PayBarCodeReq extends AbsRequest {
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
}
