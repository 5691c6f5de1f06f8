/*
 * Maps the OnTrackUpload reply; the required HEADER is its only mapped element.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OnTrackUpload")
public class OnTrackUploadResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
