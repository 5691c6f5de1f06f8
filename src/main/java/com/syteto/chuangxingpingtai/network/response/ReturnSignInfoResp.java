/*
 * Maps a ReturnSign response: a required HEADER read as RespHeader, followed by any number of
 * InfoDetail elements read inline as Collecting2DetailResp entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 获取返单信息
 */
@Root(name = "ReturnSign")
public class ReturnSignInfoResp {
    /**
     * The annotation leaves required at its default, so Simple treats HEADER as required and a
     * response without it fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the InfoDetail elements sit directly under ReturnSign, with no wrapping list
     * element. The field starts as an empty list rather than null.
     */
    @ElementList(name = "InfoDetail" ,required=false,inline=true,type=Collecting2DetailResp.class)
    private List<Collecting2DetailResp> collecting2DetailRespArrayList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the list itself, so changes made by the caller alter this response object.
     */
    public List<Collecting2DetailResp> getCollecting2DetailRespArrayList() {
        return collecting2DetailRespArrayList;
    }

    @Override
    public String toString() {
        return "ReturnSignResp{" +
                "respHeader=" + respHeader +
                ", collecting2DetailRespArrayList=" + collecting2DetailRespArrayList +
                '}';
    }
}
