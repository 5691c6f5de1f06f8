/*
 * Parses the T_OrdersCaiDanType XML reply into its mandatory header and a list of type entries.
 * Each InfoDetail under the root is converted into a T_OrdersCaiDanTypeResp1 holding a Type and an
 * OpType string, kept in document order.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersCaiDanType")
public class T_OrdersCaiDanTypeResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline InfoDetail elements are collected straight from under the root; when the reply has
     * none, the empty list built here is kept, so the getter returns an empty list, not null.
     */
    @ElementList(name = "InfoDetail", type = T_OrdersCaiDanTypeResp1.class, required = false, inline = true)
    private List<T_OrdersCaiDanTypeResp1> caiDanTypeResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersCaiDanTypeResp1> getCaiDanTypeResp1s() {
        return caiDanTypeResp1s;
    }

    public void setCaiDanTypeResp1s(List<T_OrdersCaiDanTypeResp1> caiDanTypeResp1s) {
        this.caiDanTypeResp1s = caiDanTypeResp1s;
    }

    @Override
    public String toString() {
        return "T_OrdersCaiDanTypeResp{" +
                "respHeader=" + respHeader +
                ", caiDanTypeResp1s=" + caiDanTypeResp1s +
                '}';
    }
}
