/*
 * Maps the Collecting2 reply into its required header and the Collecting2DetailResp lines sent as
 * inline InfoDetail elements. Both are exposed through getters only.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 异地提货 ——返回查询异地提货对账单集合
 * */
@Root(name = "Collecting2")
public class Collecting2InfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * The empty starting list is kept when a reply has no InfoDetail elements, so callers can loop
     * over it without a null check.
     */
    @ElementList(name = "InfoDetail", required = false,inline = true,type = Collecting2DetailResp.class)
    private List<Collecting2DetailResp> collecting2DetailRespArrayList = new ArrayList<>(0);

    public List<Collecting2DetailResp> getCollecting2DetailRespArrayList() {
        return collecting2DetailRespArrayList;
    }


    @Override
    public String toString() {
        return "AccountInfoResp{" +
                "respHeader=" + respHeader +
                ", collecting2DetailRespArrayList=" + collecting2DetailRespArrayList +
                '}';
    }
}
