/*
 * Builds a request rooted at VersionInfo whose HEADER element comes from a VersionCheckReqHeader,
 * created when the request is constructed.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "VersionInfo")
public class VersionCheckReq extends AbsRequest {
    /**
     * Initialized up front, so the required HEADER is present unless the setter replaces it with
     * null.
     */
    @Element(name = "HEADER")
    public VersionCheckReqHeader reqHeader = new VersionCheckReqHeader();

    public void setReqHeader(VersionCheckReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "VersionCheckReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
