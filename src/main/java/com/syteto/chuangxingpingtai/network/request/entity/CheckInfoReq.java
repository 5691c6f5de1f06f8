/*
 * XML request with root CheckInfo that holds only a required HEADER element built from ReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CheckInfo")
public class CheckInfoReq extends AbsRequest {

    /**
     * Starts null; callers must assign it directly or through setReqHeader before serialization.
     */
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "CheckInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
