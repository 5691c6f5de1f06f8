/*
 * Maps the DeleteOrderUpload reply, whose only mapped content is its required HEADER.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeleteOrderUpload")
public class DeleteOrderUploadResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
