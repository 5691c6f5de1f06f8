/*
 * Maps the DeleteOrder reply to a required HEADER and the InfoDetail rows, read inline as
 * DeleteOrderDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DeleteOrder")
public class DeleteOrderResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Stays empty, not null, when the reply has no rows; the header has no getter and is read
     * through its public field.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = DeleteOrderDetailResp.class)
    private List<DeleteOrderDetailResp> detailResps = new ArrayList<>(0);

    public List<DeleteOrderDetailResp> getDetailResps() {
        return detailResps;
    }
}
