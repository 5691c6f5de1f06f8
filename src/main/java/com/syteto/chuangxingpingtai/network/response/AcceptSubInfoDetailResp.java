/*
 * One InfoDetail entry of an AcceptSubInfo reply. It holds the optional AcceptSub text, which is
 * null when the element is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class AcceptSubInfoDetailResp {
    @Element(name = "AcceptSub", required = false)
    public String AcceptSub;

    public String getAcceptSub() {
        return AcceptSub;
    }
}
