package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The OrderPr reply: a HEADER and one SHIPMENT, read like OrderUpResp.
 */
@Root(name = "OrderPr")
public class OrderPrResp extends OrderUpResp {
}
