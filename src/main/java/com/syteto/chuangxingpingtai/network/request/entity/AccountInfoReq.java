/*
 * XML request with root element AccountInfo that wraps one HEADER element built from
 * AccountInfoReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AccountInfo")
public class AccountInfoReq extends AbsRequest {
    /**
     * Created eagerly so callers can fill it through getReqHeader; the element is required, so
     * Simple XML fails to write a request whose header was set to null.
     */
    @Element(name = "HEADER")
    AccountInfoReqHeader reqHeader = new AccountInfoReqHeader();

    public AccountInfoReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(AccountInfoReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "AccountInfoReq{" +
                "AccountInfoReqHeader=" + reqHeader +
                '}';
    }
}
