/*
 * Wraps a ReqHeader in an ImageInfo request root for Simple XML.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ImageInfo")
public class ImgTypeReq extends AbsRequest {

    /**
     * Starts with an empty ReqHeader and is required, so setting it to null makes writing fail.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader = new ReqHeader();

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    @Override
    public String toString() {
        return "ImgTypeReq{" +
                "reqHeader=" + reqHeader +
                '}';
    }
}
