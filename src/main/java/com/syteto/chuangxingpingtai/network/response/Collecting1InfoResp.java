/*
 * Maps the Collecting1 reply into its required header and the list of Collecting1DetailResp
 * summary rows sent as inline InfoDetail elements. Both are exposed through getters only.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 异地代收 ——返回查询异地代收对账单集合
 * */
@Root(name = "Collecting1")
public class Collecting1InfoResp {
    /**
     * It is required by default, so parsing fails if HEADER is absent.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Starts as an empty list, so a reply with no rows reads as empty instead of null.
     */
    @ElementList(name = "InfoDetail", required = false,inline = true,type = Collecting1DetailResp.class)
    private List<Collecting1DetailResp> collecting1DetailRespArrayList = new ArrayList<>(0);

    public List<Collecting1DetailResp> getCollecting1DetailRespArrayList() {
        return collecting1DetailRespArrayList;
    }


    @Override
    public String toString() {
        return "AccountInfoResp{" +
                "respHeader=" + respHeader +
                ", collecting1DetailRespArrayList=" + collecting1DetailRespArrayList +
                '}';
    }
}
