/*
 * Maps the DeliveryAdd reply to its required HEADER; a reply without HEADER fails to deserialize.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeliveryAdd")
public class DeliveryAddResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }
}
