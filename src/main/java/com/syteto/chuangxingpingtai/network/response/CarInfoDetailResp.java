/*
 * Maps one CarDetail element, whose root name differs from the InfoDetail used by the other entry
 * classes. CarNo is optional text.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CarDetail")
public class CarInfoDetailResp {
    @Element(name = "CarNo", required = false)
    public String carNo;

    public String getCarNo() {
        return carNo;
    }
}
