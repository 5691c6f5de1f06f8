/*
 * Maps an AboutInfo reply. HEADER is required, so a reply without it fails to parse; the
 * InfoDetail block is optional and leaves infoResp1 null when it is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AboutInfo")
public class AboutInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @Element(name = "InfoDetail", required = false)
    public AboutInfoResp1 infoResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public AboutInfoResp1 getInfoResp1() {
        return infoResp1;
    }
}
