package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Waybills in transit: InfoDetail rows of the receipt row type, which also carries the carrier
 * phone and the latest tracking time and status.
 */
@Root(name = "OnTrackInfo")
public class OnTrackInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(inline = true, name = "InfoDetail", required = false, type = ReceiptInfoDetailResp.class)
    private List<ReceiptInfoDetailResp> infoDetailResps = new ArrayList<>(0);

    public List<ReceiptInfoDetailResp> getInfoDetailResps() {
        return infoDetailResps;
    }
}
