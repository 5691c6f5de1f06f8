/*
 * Holds a parsed SumLineInfoNew response: a required HEADER and inline InfoDetail entries read as
 * SumLineInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SumLineInfoNew")
public class SumLineInfoResp {
   @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * With no setter, this list changes only through parsing or through the live reference that
     * getSumLineInfoDetailResps returns.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false,type = SumLineInfoDetailResp.class)
    private List<SumLineInfoDetailResp> sumLineInfoDetailResps = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }
    public List<SumLineInfoDetailResp> getSumLineInfoDetailResps() {
        return sumLineInfoDetailResps;
    }

    @Override
    public String toString() {
        return "SumLineInfoResp{" +
                "respHeader=" + respHeader +
                ", sumLineInfoDetailResps=" + sumLineInfoDetailResps +
                '}';
    }
}
