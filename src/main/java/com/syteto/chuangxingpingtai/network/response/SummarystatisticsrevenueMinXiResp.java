/*
 * Maps a SummarystatisticsrevenueMinXi XML response into a required HEADER and eight separate
 * lists. Each list is filled from one repeated element name placed directly under the root and is
 * typed to its own entry class, SummarystatisticsrevenueMinXiResp1 to Resp8 in declaration order.
 * An element name fills only its own list, so the lists do not depend on each other. Each list has
 * a getter returning the live list and a setter replacing it. Only the header and the first list
 * appear in toString.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 明细接收类
 */
@Root(name = "SummarystatisticsrevenueMinXi")
public class SummarystatisticsrevenueMinXiResp {
    /**
     * HEADER is required, unlike every list below, so a response lacking it fails to parse even
     * when list elements are present.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The getter returns the list object itself, so adding to or clearing it changes this
     * response's data directly.
     */
    public List<SummarystatisticsrevenueMinXiResp1> getSummarystatisticsrevenueMinXiResp1s() {
        return summarystatisticsrevenueMinXiResp1s;
    }

    public void setSummarystatisticsrevenueMinXiResp1s(List<SummarystatisticsrevenueMinXiResp1> summarystatisticsrevenueMinXiResp1s) {
        this.summarystatisticsrevenueMinXiResp1s = summarystatisticsrevenueMinXiResp1s;
    }

    /**
     * Each InfoDetailShouRu element becomes one SummarystatisticsrevenueMinXiResp1. Two such
     * elements in the XML give a list of size two, in the order they appear.
     */
    @ElementList(inline = true, name = "InfoDetailShouRu", required = false, type = SummarystatisticsrevenueMinXiResp1.class)
    private List<SummarystatisticsrevenueMinXiResp1> summarystatisticsrevenueMinXiResp1s = new ArrayList<>(0);
    /**
     * The next seven lists follow the same pattern, one element name per entry type:
     * InfoDetailT_CarInfoMaintain to Resp2, InfoDetailT_CarInfoRepair to Resp3, InfoDetailComeon
     * to Resp4, InfoDetailDelivery to Resp5, InfoDetailInsurance to Resp6,
     * InfoDetailFuelconsumptionsetting to Resp7 and InfoDetailZhiChu to Resp8. Renaming an element
     * on either side stops only the list that uses it from filling.
     */
    @ElementList(inline = true, name = "InfoDetailT_CarInfoMaintain", required = false, type = SummarystatisticsrevenueMinXiResp2.class)
    private List<SummarystatisticsrevenueMinXiResp2> summarystatisticsrevenueMinXiResp2s = new ArrayList<>(0);
    @ElementList(inline = true, name = "InfoDetailT_CarInfoRepair", required = false, type = SummarystatisticsrevenueMinXiResp3.class)
    private List<SummarystatisticsrevenueMinXiResp3> summarystatisticsrevenueMinXiResp3s = new ArrayList<>(0);
    @ElementList(inline = true, name = "InfoDetailComeon", required = false, type = SummarystatisticsrevenueMinXiResp4.class)
    private List<SummarystatisticsrevenueMinXiResp4> summarystatisticsrevenueMinXiResp4s = new ArrayList<>(0);
    @ElementList(inline = true, name = "InfoDetailDelivery", required = false, type = SummarystatisticsrevenueMinXiResp5.class)
    private List<SummarystatisticsrevenueMinXiResp5> summarystatisticsrevenueMinXiResp5s = new ArrayList<>(0);
    @ElementList(inline = true, name = "InfoDetailInsurance", required = false, type = SummarystatisticsrevenueMinXiResp6.class)
    private List<SummarystatisticsrevenueMinXiResp6> summarystatisticsrevenueMinXiResp6s = new ArrayList<>(0);
    @ElementList(inline = true, name = "InfoDetailFuelconsumptionsetting", required = false, type = SummarystatisticsrevenueMinXiResp7.class)
    private List<SummarystatisticsrevenueMinXiResp7> summarystatisticsrevenueMinXiResp7s = new ArrayList<>(0);
    @ElementList(inline = true, name = "InfoDetailZhiChu", required = false, type = SummarystatisticsrevenueMinXiResp8.class)
    private List<SummarystatisticsrevenueMinXiResp8> summarystatisticsrevenueMinXiResp8s = new ArrayList<>(0);

    /**
     * The accessors below cover the header and lists two to eight; the first list's getter and
     * setter sit above its field.
     */
    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SummarystatisticsrevenueMinXiResp2> getSummarystatisticsrevenueMinXiResp2s() {
        return summarystatisticsrevenueMinXiResp2s;
    }

    /**
     * Setters swap in the caller's list reference without copying, so later changes the caller
     * makes to that list show up here too.
     */
    public void setSummarystatisticsrevenueMinXiResp2s(List<SummarystatisticsrevenueMinXiResp2> summarystatisticsrevenueMinXiResp2s) {
        this.summarystatisticsrevenueMinXiResp2s = summarystatisticsrevenueMinXiResp2s;
    }

    public List<SummarystatisticsrevenueMinXiResp3> getSummarystatisticsrevenueMinXiResp3s() {
        return summarystatisticsrevenueMinXiResp3s;
    }

    public void setSummarystatisticsrevenueMinXiResp3s(List<SummarystatisticsrevenueMinXiResp3> summarystatisticsrevenueMinXiResp3s) {
        this.summarystatisticsrevenueMinXiResp3s = summarystatisticsrevenueMinXiResp3s;
    }

    public List<SummarystatisticsrevenueMinXiResp4> getSummarystatisticsrevenueMinXiResp4s() {
        return summarystatisticsrevenueMinXiResp4s;
    }

    public void setSummarystatisticsrevenueMinXiResp4s(List<SummarystatisticsrevenueMinXiResp4> summarystatisticsrevenueMinXiResp4s) {
        this.summarystatisticsrevenueMinXiResp4s = summarystatisticsrevenueMinXiResp4s;
    }

    public List<SummarystatisticsrevenueMinXiResp5> getSummarystatisticsrevenueMinXiResp5s() {
        return summarystatisticsrevenueMinXiResp5s;
    }

    public void setSummarystatisticsrevenueMinXiResp5s(List<SummarystatisticsrevenueMinXiResp5> summarystatisticsrevenueMinXiResp5s) {
        this.summarystatisticsrevenueMinXiResp5s = summarystatisticsrevenueMinXiResp5s;
    }

    public List<SummarystatisticsrevenueMinXiResp6> getSummarystatisticsrevenueMinXiResp6s() {
        return summarystatisticsrevenueMinXiResp6s;
    }

    public void setSummarystatisticsrevenueMinXiResp6s(List<SummarystatisticsrevenueMinXiResp6> summarystatisticsrevenueMinXiResp6s) {
        this.summarystatisticsrevenueMinXiResp6s = summarystatisticsrevenueMinXiResp6s;
    }

    public List<SummarystatisticsrevenueMinXiResp7> getSummarystatisticsrevenueMinXiResp7s() {
        return summarystatisticsrevenueMinXiResp7s;
    }

    public void setSummarystatisticsrevenueMinXiResp7s(List<SummarystatisticsrevenueMinXiResp7> summarystatisticsrevenueMinXiResp7s) {
        this.summarystatisticsrevenueMinXiResp7s = summarystatisticsrevenueMinXiResp7s;
    }

    public List<SummarystatisticsrevenueMinXiResp8> getSummarystatisticsrevenueMinXiResp8s() {
        return summarystatisticsrevenueMinXiResp8s;
    }

    public void setSummarystatisticsrevenueMinXiResp8s(List<SummarystatisticsrevenueMinXiResp8> summarystatisticsrevenueMinXiResp8s) {
        this.summarystatisticsrevenueMinXiResp8s = summarystatisticsrevenueMinXiResp8s;
    }

    /**
     * The text holds respHeader and the InfoDetailShouRu entries only. Lists two to eight are not
     * printed, so read them through their getters when tracing a response.
     */
    @Override

    public String toString() {
        return "SummarystatisticsrevenueMinXiResp{" +
                "respHeader=" + respHeader +
                ", summarystatisticsrevenueMinXiResp1s=" + summarystatisticsrevenueMinXiResp1s +
                '}';
    }
}
