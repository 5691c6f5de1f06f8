/*
 * Maps one InfoDetail element to a single optional text value, which is null when Info is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SummaryListExcelResp1 {
    @Element(name = "Info", required = false)
    public String Info;

    public String getInfo() {
        return Info;
    }
}
