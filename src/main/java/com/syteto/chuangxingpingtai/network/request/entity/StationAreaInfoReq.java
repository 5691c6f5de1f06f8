/*
 * Describes the SubstationInfo request, whose single HEADER child comes from a
 * StationAreaInfoReqHeader passed in through setReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SubstationInfo")
public class StationAreaInfoReq extends AbsRequest {

    /**
     * Has no initial value and no getter, so callers must call setReqHeader before the request is
     * written, since HEADER is required.
     */
    @Element(name = "HEADER")
    StationAreaInfoReqHeader reqHeader;

    public void setReqHeader(StationAreaInfoReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }
    @Override
    public String toString() {
        return "StationAreaInfoReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
