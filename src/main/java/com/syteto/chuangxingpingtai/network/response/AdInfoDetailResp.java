/*
 * One InfoDetail entry of an ADUrlInfo reply. ImgUrl holds the element's text, or null if the
 * element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class AdInfoDetailResp {
    @Element(name = "ImgUrl", required = false)
    public String ImgUrl;

    public String getImgUrl() {
        return ImgUrl;
    }
}
