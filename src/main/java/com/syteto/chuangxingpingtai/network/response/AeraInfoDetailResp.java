/*
 * One InfoDetail entry of an AeraInfo reply, with the CusPro, CusCity and CusDistrict texts. Any
 * of the three can be null when its element is missing, so callers that combine them must check
 * each one.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class AeraInfoDetailResp {
    @Element(name = "CusPro", required = false)
    public String CusPro;
    @Element(name = "CusCity", required = false)
    public String CusCity;
    @Element(name = "CusDistrict", required = false)
    public String CusDistrict;

    public String getCusPro() {
        return CusPro;
    }

    public String getCusCity() {
        return CusCity;
    }

    public String getCusDistrict() {
        return CusDistrict;
    }
}
