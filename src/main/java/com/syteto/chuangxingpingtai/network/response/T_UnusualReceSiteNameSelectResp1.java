/*
 * Holds a single receiving-site name from one InfoDetail element. The element is optional, so the
 * name is null when the reply omits it, and toString then shows it as 'null'.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 异常处理  收货站点名称
 */
@Root(name = "InfoDetail")
public class T_UnusualReceSiteNameSelectResp1 {
    @Element(name = "ReceSiteName", required = false)
    public String ReceSiteName;

    public String getReceSiteName() {
        return ReceSiteName;
    }

    public void setReceSiteName(String receSiteName) {
        ReceSiteName = receSiteName;
    }

    @Override
    public String toString() {
        return "T_UnusualReceSiteNameSelectResp1{" +
                "ReceSiteName='" + ReceSiteName + '\'' +
                '}';
    }
}
