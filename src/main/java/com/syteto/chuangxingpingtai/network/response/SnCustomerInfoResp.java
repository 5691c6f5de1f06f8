package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One record: a reply with several InfoDetail rows fails to parse here (WeixinInvoiceResp reads
 * the same reply as a list).
 */
@Root(name = "SnCustomerInfo")
public class SnCustomerInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @Element(name = "InfoDetail", required = false)
    public SnCustomerInfoDetailResp snCustomerInfoDetailResp;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public SnCustomerInfoDetailResp getSnCustomerInfoDetailResp() {
        return snCustomerInfoDetailResp;
    }
}
