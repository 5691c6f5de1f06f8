/*
 * Maps the OrderPricePayInfo reply to a required HEADER and inline InfoDetail rows read as
 * OrderPricePayInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "OrderPricePayInfo")
public class OrderPricePayInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Empty, not null, when the reply has no rows; the header is reached only through its public
     * field.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = OrderPricePayInfoDetailResp.class)
    private List<OrderPricePayInfoDetailResp> pricePayInfoDetailResps = new ArrayList<>(0);

    public List<OrderPricePayInfoDetailResp> getPricePayInfoDetailResps() {
        return pricePayInfoDetailResps;
    }
}
