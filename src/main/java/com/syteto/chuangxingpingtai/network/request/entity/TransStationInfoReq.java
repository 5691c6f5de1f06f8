/*
 * Builds a request rooted at TransStationInfo whose only content is a required HEADER element,
 * taken from the public reqHeader field and set through the setter.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TransStationInfo")
public class TransStationInfoReq extends AbsRequest {
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    /**
     * No getter exists; reqHeader is public, so it can be read directly.
     */
    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "TransStationInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
