package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_OtherValSpecialTypesResp1 {
    @Element(name = "Name", required = false)
    public String Name;

    public String getName() {
        return Name;
    }
}
