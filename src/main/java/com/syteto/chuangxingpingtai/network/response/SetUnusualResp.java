/*
 * Maps a SetUnusual XML reply onto a required HEADER and zero or more InfoDetail rows parsed as
 * SetUnusualDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 待处理异常数据返回的实体类
 */
@Root(name = "SetUnusual")
public class SetUnusualResp implements Serializable {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Entries sit straight under SetUnusual; with none present the list stays empty rather than
     * null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SetUnusualDetailResp.class)
    private List<SetUnusualDetailResp> setUnusualDetailRespArrayList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the live list, so a caller's edits change this response.
     */
    public List<SetUnusualDetailResp> getSetUnusualDetailRespArrayList() {
        return setUnusualDetailRespArrayList;
    }

    @Override
    public String toString() {
        return "SetUnusualResp{" +
                "respHeader=" + respHeader +
                ", carInfoDetailRespList=" + setUnusualDetailRespArrayList +
                '}';
    }
}
