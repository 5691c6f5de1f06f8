/*
 * Maps the OrderRemarkInfo reply to a required HEADER and inline InfoDetail rows, each read as an
 * OrderRemarkInfoResp1 holding one Remark.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OrderRemarkInfo")
public class OrderRemarkInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * An absent row set leaves this list empty, so callers can iterate without a null check.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = OrderRemarkInfoResp1.class)
    private List<OrderRemarkInfoResp1> orderRemarkInfoResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<OrderRemarkInfoResp1> getOrderRemarkInfoResp1s() {
        return orderRemarkInfoResp1s;
    }
}
