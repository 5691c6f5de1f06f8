/*
 * Describes the SubstationInfoByProvince request, reusing StationAreaInfoReqHeader for its single
 * required HEADER child.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SubstationInfoByProvince")
public class SubstationInfoByProvinceReq extends AbsRequest {

    /**
     * Has the same header type as StationAreaInfoReq, so one filled header object can drive either
     * request's XML; it must be non-null before writing.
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
