/*
 * Maps the T_CarInfoRepair reply: one required HEADER followed by any number of inline InfoDetail
 * records, each parsed into a T_CarInfoRepairResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_CarInfoRepair")
public class T_CarInfoRepairResp {
    /**
     * Required by default, so a reply that lacks HEADER makes parsing throw.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline entries sit directly under the root. If there are none, the initial empty list is
     * kept, and the getter returns it without copying.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_CarInfoRepairResp1.class)
    private List<T_CarInfoRepairResp1> carInfoRepairResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_CarInfoRepairResp1> getCarInfoRepairResp1s() {
        return carInfoRepairResp1s;
    }

    public void setCarInfoRepairResp1s(List<T_CarInfoRepairResp1> carInfoRepairResp1s) {
        this.carInfoRepairResp1s = carInfoRepairResp1s;
    }

    @Override
    public String toString() {
        return "T_CarInfoRepairResp{" +
                "respHeader=" + respHeader +
                ", carInfoRepairResp1s=" + carInfoRepairResp1s +
                '}';
    }
}
