/*
 * Maps the OrderPrice XML reply, not one named OrderCost, to its required HEADER, also read
 * through getRespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPrice")
public class OrderCostResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }
}
