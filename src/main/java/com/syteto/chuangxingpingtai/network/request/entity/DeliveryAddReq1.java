/*
 * DeliveryInfo wrapper that holds the line items of a delivery add or update request.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DeliveryInfo")
public class DeliveryAddReq1 {

    /**
     * inline=true writes each DeliveryAddReq2 as a DeliveryDetail element directly under
     * DeliveryInfo, with no extra list element. The list starts empty, which gives an empty
     * DeliveryInfo element.
     */
    @ElementList(required = false, name = "DeliveryDetail", type = DeliveryAddReq2.class, inline = true)
    public List<DeliveryAddReq2> deliveryAddReq2s = new ArrayList<>(0);

    public List<DeliveryAddReq2> getDeliveryAddReq2s() {
        return deliveryAddReq2s;
    }

    public void setDeliveryAddReq2s(List<DeliveryAddReq2> deliveryAddReq2s) {
        this.deliveryAddReq2s = deliveryAddReq2s;
    }
}
