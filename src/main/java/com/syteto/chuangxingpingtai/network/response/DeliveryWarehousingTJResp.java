/*
 * Parses the DeliveryWarehousingTJ reply into a required HEADER and a flat list of
 * DeliveryWarehousingTJResp1 rows, one per document type given by each row's TypeS. A caller
 * checks the header, then reads each row's totals.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 配送、入库界面下方统计信息网络响应
 */
@Root(name = "DeliveryWarehousingTJ")
public class DeliveryWarehousingTJResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Rows are inline children of the root; with none present the list keeps its empty initial
     * value instead of becoming null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = DeliveryWarehousingTJResp1.class)
    private List<DeliveryWarehousingTJResp1> warehousingTJResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<DeliveryWarehousingTJResp1> getWarehousingTJResp1s() {
        return warehousingTJResp1s;
    }

    public void setWarehousingTJResp1s(List<DeliveryWarehousingTJResp1> warehousingTJResp1s) {
        this.warehousingTJResp1s = warehousingTJResp1s;
    }

    @Override
    public String toString() {
        return "DeliveryWarehousingTJResp{" +
                "respHeader=" + respHeader +
                ", warehousingTJResp1s=" + warehousingTJResp1s +
                '}';
    }
}
