/*
 * Maps a SummaryList XML response into three parts: a required HEADER, the SummaryListDetailResp
 * rows taken from each InfoDetail element directly under the root, and an optional SumItem block
 * read into SummaryListRespItem.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 汇总列表接收类
 */
@Root(name = "SummaryList")
public class SummaryListResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SummaryListDetailResp> getSummaryListDetailResps() {
        return summaryListDetailResps;
    }

    public void setSummaryListDetailResps(List<SummaryListDetailResp> summaryListDetailResps) {
        this.summaryListDetailResps = summaryListDetailResps;
    }
        /**
         * Inline means each InfoDetail child of SummaryList becomes one list entry in document
         * order, so three such elements in the XML give a list of size three. The initializer
         * means a freshly built object returns an empty list, not null.
         */
        @ElementList(inline = true, name = "InfoDetail", required = false, type = SummaryListDetailResp.class)
        private List<SummaryListDetailResp> summaryListDetailResps = new ArrayList<>(0);
        /**
         * Null when SumItem is absent, so check it before reaching its ItemInfo list.
         */
        @Element(name = "SumItem",required = false)
        public SummaryListRespItem respItem;

    public SummaryListRespItem getRespItem() {
        return respItem;
    }

    public void setRespItem(SummaryListRespItem respItem) {
        this.respItem = respItem;
    }

    /**
     * respItem is not part of this text.
     */
    @Override
    public String toString() {
        return "SummaryListResp{" +
                "respHeader=" + respHeader +
                ", summaryListDetailResps=" + summaryListDetailResps +
                '}';
    }
}
