/*
 * Holds a parsed DispatchSubCompanInfo response: a required HEADER and inline InfoDetail entries
 * read as SubCompanInfoDetailResp, both replaceable through setters.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DispatchSubCompanInfo")
public class SubCompanInfoResp {

    /**
     * Without required=false, a response lacking HEADER makes Simple XML fail the whole read.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @ElementList(inline = true, name = "InfoDetail", required = false,type = SubCompanInfoDetailResp.class)
    private List<SubCompanInfoDetailResp> summaryListDetailResps = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SubCompanInfoDetailResp> getSummaryListDetailResps() {
        return summaryListDetailResps;
    }

    /**
     * Stores the given list as is, null included, replacing the empty default.
     */
    public void setSummaryListDetailResps(List<SubCompanInfoDetailResp> summaryListDetailResps) {
        this.summaryListDetailResps = summaryListDetailResps;
    }

    @Override
    public String toString() {
        return "SubCompanInfoResp{" +
                "respHeader=" + respHeader +
                ", summaryListDetailResps=" + summaryListDetailResps +
                '}';
    }
}
