/*
 * Wraps a UserRegisterReqHeader in a RegUpload root element. Unlike the ReqHeader-based requests,
 * the header is created up front, so callers can fill its fields through getReqHeader without
 * building one first.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RegUpload")
public class UserRegisterReq extends AbsRequest {

    /**
     * Starts as a fresh header, so the required HEADER element is present unless the setter is
     * given null.
     */
    @Element(name = "HEADER")
    UserRegisterReqHeader reqHeader = new UserRegisterReqHeader();

    public void setReqHeader(UserRegisterReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public UserRegisterReqHeader getReqHeader() {
        return reqHeader;
    }

    @Override
    public String toString() {
        return "UserRegisterReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
