package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The OrderPr reply read for printing: a HEADER and one SHIPMENT, as in OrderUpResp.
 */
@Root(name = "OrderPr")
public class OrderPrintReqResp extends OrderUpResp {
}
