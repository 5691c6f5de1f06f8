/*
 * Describes the TSEndCityUpload request, whose only content is a required HEADER element from a
 * ReqHeader.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TSEndCityUpload")
public class TSEndCityUploadReq extends AbsRequest {

    /**
     * Public as well as settable, so callers may assign it directly; either way it must be
     * non-null before writing.
     */
    @Element(name = "HEADER")
    public ReqHeader reqHeader;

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
