/*
 * Describes a SearchInfo XML request whose single HEADER element comes from SecondReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SearchInfo")
public class SearchInfoReq extends AbsRequest {

    /**
     * This element is required by default, so the header must be set before the request is
     * written.
     */
    @Element(name = "HEADER")
    SecondReqHeader reqHeader;

    public void setReqHeader(SecondReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "SearchInfo{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
