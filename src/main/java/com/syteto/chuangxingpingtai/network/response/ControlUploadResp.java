/*
 * Reads a ControlUpload reply, which carries only the required HEADER and nothing else.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ControlUpload")
public class ControlUploadResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
