/*
 * One InfoDetail entry holding the optional City text, which is null when the element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CityInfoDetailResp {
    @Element(name = "City", required = false)
    public String City;

    public String getCity() {
        return City;
    }
}
