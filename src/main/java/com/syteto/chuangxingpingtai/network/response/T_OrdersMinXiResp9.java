/*
 * Maps one Node element to three optional text values: a time, a status and content. Each is null
 * when its element is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Node")
public class T_OrdersMinXiResp9 {
    /**
     * OpTime is kept as the raw string; no date parsing happens here.
     */
    @Element(name = "OpTime", required = false)
    public String OpTime;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "Content", required = false)
    public String Content;

    public String getOpTime() {
        return OpTime;
    }

    public String getStatus() {
        return Status;
    }

    public String getContent() {
        return Content;
    }
}
