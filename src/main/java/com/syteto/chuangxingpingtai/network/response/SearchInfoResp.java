/*
 * Maps a SearchInfo XML reply onto a required HEADER, read as RespHeaderSecond rather than
 * RespHeader, and a flat list of InfoDetail rows parsed as SearchInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "SearchInfo")
public class SearchInfoResp {
    @Element(name = "HEADER")
    public RespHeaderSecond respHeader;

    /**
     * Stays an empty list when the reply carries no rows; there is no setter, so only the parser
     * replaces it.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SearchInfoDetailResp.class)
    private List<SearchInfoDetailResp> searchInfoDetailRespList = new ArrayList<>(0);

    public RespHeaderSecond getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the live list, so a caller's edits change this response.
     */
    public List<SearchInfoDetailResp> getSearchfoDetailRespList() {
        return searchInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "StoreInfoResp{" +
                "respHeader=" + respHeader +
                ", storeInfoDetailRespList=" + searchInfoDetailRespList +
                '}';
    }
}
