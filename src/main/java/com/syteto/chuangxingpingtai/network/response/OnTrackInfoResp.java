package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OnTrackInfo")
public class OnTrackInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
