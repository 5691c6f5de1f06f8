/*
 * Maps the Delivery XML reply: a required HEADER plus any number of InfoDetail rows read as
 * WarehousingResp1 objects. Callers read the header, then the row list, which stays an empty list
 * rather than null when no rows arrive.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 配送接口数据，网络响应
 */
@Root(name = "Delivery")
public class DeliveryResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means rows sit directly under the Delivery root with no wrapper element;
     * required=false with the empty initializer leaves an empty list when the reply has no rows.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = WarehousingResp1.class)
    private List<WarehousingResp1> warehousingResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<WarehousingResp1> getWarehousingResp1s() {
        return warehousingResp1s;
    }

    public void setWarehousingResp1s(List<WarehousingResp1> warehousingResp1s) {
        this.warehousingResp1s = warehousingResp1s;
    }

    @Override
    public String toString() {
        return "WarehousingResp{" +
                "respHeader=" + respHeader +
                ", warehousingResp1s=" + warehousingResp1s +
                '}';
    }
}
