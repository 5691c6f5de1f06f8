/*
 * Top-level reply for an order upload. Simple XML reads the HEADER element, which has to be
 * present, into respHeader and reads an optional SHIPMENT element into orderUpDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "OrderUpload")
public class OrderUpResp implements Serializable {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * With required = false, getOrderUpDetailResp returns null when the reply has no SHIPMENT, so
     * check it before use.
     */
    @Element(name = "SHIPMENT", required = false)
    public OrderUpDetailResp orderUpDetailResp;

    public OrderUpDetailResp getOrderUpDetailResp() {
        return orderUpDetailResp;
    }

    @Override
    public String toString() {
        return "OrderUpResp{" +
                "respHeader=" + respHeader +
                ", orderUpDetailResp=" + orderUpDetailResp +
                '}';
    }
}
