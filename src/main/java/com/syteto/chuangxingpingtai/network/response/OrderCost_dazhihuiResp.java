/*
 * Maps the OrderPricePay reply, keeping only its required HEADER in a public field.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderPricePay")
public class OrderCost_dazhihuiResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
}
