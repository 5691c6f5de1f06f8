/*
 * Maps the CheckInfo reply to its required header only, read through the public field.
 */
package com.syteto.chuangxingpingtai.network.response.kucunguanli;

import com.syteto.chuangxingpingtai.network.response.RespHeader;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CheckInfo")
public class CheckInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
