/*
 * Reads an EditPasswd reply, which carries only the required HEADER.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EditPasswd")
public class BaseResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
