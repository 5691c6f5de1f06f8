/*
 * Maps an SnCustomerInfo reply to a required header and its inline InfoDetail rows, read as
 * WeixinInvoiceDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SnCustomerInfo")
public class WeixinInvoiceResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * With no InfoDetail rows, the empty list set here stays, so getWeixinInvoiceDetailResps
     * returns an empty list, not null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = WeixinInvoiceDetailResp.class)
    private List<WeixinInvoiceDetailResp> weixinInvoiceDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<WeixinInvoiceDetailResp> getWeixinInvoiceDetailResps() {
        return weixinInvoiceDetailResps;
    }
}
