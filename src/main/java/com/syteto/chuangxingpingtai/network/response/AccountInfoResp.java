/*
 * Maps an AccountInfo reply, which carries only the required HEADER; no body is read.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AccountInfo")
public class AccountInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
