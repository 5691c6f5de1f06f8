/*
 * Holds a parsed StoreInfo response: a required HEADER and inline InfoDetail entries read as
 * StoreInfoDetailResp, exposed through getters only.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "StoreInfo")
public class StoreInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @ElementList(inline = true, name = "InfoDetail", required = false, type = StoreInfoDetailResp.class)
    private List<StoreInfoDetailResp> storeInfoDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the stored list itself, so edits by callers, such as setting an entry's flag,
     * persist in this response.
     */
    public List<StoreInfoDetailResp> getStoreInfoDetailRespList() {
        return storeInfoDetailRespList;
    }


    @Override
    public String toString() {
        return "StoreInfoResp{" +
                "respHeader=" + respHeader +
                ", storeInfoDetailRespList=" + storeInfoDetailRespList +
                '}';
    }
}
