/*
 * Maps one InfoDetail element of the upload reply to a single optional OrderNo, which is null when
 * absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class WetChatUploadDetailResp {
    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    public String getOrderNo() {
        return OrderNo;
    }
}
