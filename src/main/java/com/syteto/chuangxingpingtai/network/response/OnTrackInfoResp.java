package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * Waybills in transit: a HEADER and InfoDetail rows of the receipt row type, which also carries
 * the carrier phone and the latest tracking time and status; read like ReceiptInfoResp.
 */
@Root(name = "OnTrackInfo")
public class OnTrackInfoResp extends ReceiptInfoResp {
}
