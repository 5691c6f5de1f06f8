/*
 * Top-level revenue summary response. Simple XML reads a required HEADER element and then any
 * number of InfoDetail elements placed directly under the root, turning each one into a
 * per-vehicle row object in document order.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Summarystatisticsrevenue")
public class SummarystatisticsrevenueResp {

    /**
     * No required flag means the default of true applies, so a response without HEADER fails to
     * deserialize.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    //body
    @ElementList(type = SummarystatisticsrevenueResp1.class, required = false, inline = true, name = "InfoDetail")
    private List<SummarystatisticsrevenueResp1> sumLineInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes are seen by every other
     * holder of this response.
     */
    public List<SummarystatisticsrevenueResp1> getSumLineInfoDetailResps() {
        return sumLineInfoDetailResps;
    }

    public void setSumLineInfoDetailResps(List<SummarystatisticsrevenueResp1> sumLineInfoDetailResps) {
        this.sumLineInfoDetailResps = sumLineInfoDetailResps;
    }

    @Override
    public String toString() {
        return "SummarystatisticsrevenueResp{" +
                "respHeader=" + respHeader +
                ", sumLineInfoDetailResps=" + sumLineInfoDetailResps +
                '}';
    }
}
