/*
 * Maps a "ReceiveACheckDetail" reply to its required header and a list of InfoDetail rows parsed
 * as ReceiverACheckDetailDetailResp; only getters are provided, so values come from parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ReceiveACheckDetail")
public class ReceiveACheckDetailResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows sit inline under the root, and the declared entry type decides which class each
     * InfoDetail becomes; with no rows present the list stays empty.
     */
    @ElementList(inline = true, required = false, name = "InfoDetail", type = ReceiverACheckDetailDetailResp.class)
    private List<ReceiverACheckDetailDetailResp> deliveryOrderDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this response.
     */
    public List<ReceiverACheckDetailDetailResp> getDeliveryOrderDetailResps() {
        return deliveryOrderDetailResps;
    }

    @Override
    public String toString() {
        return "ReceiveACheckDetailResp{" +
                "respHeader=" + respHeader +
                ", deliveryOrderDetailResps=" + deliveryOrderDetailResps +
                '}';
    }
}
