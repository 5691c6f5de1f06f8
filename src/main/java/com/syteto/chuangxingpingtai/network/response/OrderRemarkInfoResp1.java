/*
 * Holds one InfoDetail row carrying only an optional Remark, which is null when the row has no
 * Remark element.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class OrderRemarkInfoResp1 {
    @Element(name = "Remark", required = false)
    public String Remark;

    public String getRemark() {
        return Remark;
    }
}
