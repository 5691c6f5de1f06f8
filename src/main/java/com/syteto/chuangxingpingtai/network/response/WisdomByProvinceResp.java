package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One record: the customer row of the province, read as a CustomerInfo row.
 */
@Root(name = "WisdomByProvince")
public class WisdomByProvinceResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @Element(name = "InfoDetail", required = false)
    public CustomerInfoDetailResp customerInfoDetailResp;

    public CustomerInfoDetailResp getCustomerInfoDetailResp() {
        return customerInfoDetailResp;
    }
}
