/*
 * Holds the parsed DeliveryUpdate reply, whose only content is the required HEADER; a reply
 * missing HEADER fails to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeliveryUpdate")
public class DeliveryUpdateResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Simple XML writes the annotated field directly, so parsing does not need this setter.
     */
    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "DeleteOrderUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
