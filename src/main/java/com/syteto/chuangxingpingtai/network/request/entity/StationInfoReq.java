/*
 * Describes the StationInfo request, which holds only a required HEADER element taken from a
 * ReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "StationInfo")
public class StationInfoReq extends AbsRequest {

    /**
     * Stays null until setReqHeader is called, and writing the request before that fails because
     * the element is required.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
    @Override
    public String toString() {
        return "StationInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
