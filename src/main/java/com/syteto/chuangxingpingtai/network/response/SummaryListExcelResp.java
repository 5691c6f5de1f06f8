/*
 * Maps a SummaryListExcel XML response into a RespHeader read from HEADER and a list of
 * SummaryListExcelResp1 entries. The entries come from InfoDetail elements that sit directly under
 * the root, with no wrapping list element.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 汇总列表Excel接收类
 */
@Root(name = "SummaryListExcel")
public class SummaryListExcelResp  {
    /**
     * HEADER keeps the default required setting, so a response without it makes the read fail
     * instead of leaving respHeader null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SummaryListExcelResp1> getSummaryListExcelResp1s() {
        return summaryListExcelResp1s;
    }

    public void setSummaryListExcelResp1s(List<SummaryListExcelResp1> summaryListExcelResp1s) {
        this.summaryListExcelResp1s = summaryListExcelResp1s;
    }
    /**
     * Starts as an empty list, so a newly constructed object returns size zero rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SummaryListExcelResp1.class)
    private List<SummaryListExcelResp1> summaryListExcelResp1s = new ArrayList<>(0);


    @Override
    public String toString() {
        return "SummaryListExcelResp{" +
                "respHeader=" + respHeader +
                ", summaryListExcelResp1s=" + summaryListExcelResp1s +
                '}';
    }
}
