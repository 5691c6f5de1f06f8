/*
 * Maps a T_FinancingzijinFuHeQX XML response with Simple XML onto a required HEADER, read as
 * RespHeader, and an optional list of InfoDetail elements read as T_FinancingzijinFuHeQXResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHeQX")
public class T_FinancingzijinFuHeQXResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline entries repeat directly under the root; when none are present the list stays the
     * empty one created here.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_FinancingzijinFuHeQXResp1.class)
    private List<T_FinancingzijinFuHeQXResp1> caiDanTypeResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the stored list itself, not a copy, so caller changes alter this object.
     */
    public List<T_FinancingzijinFuHeQXResp1> getCaiDanTypeResp1s() {
        return caiDanTypeResp1s;
    }

    public void setCaiDanTypeResp1s(List<T_FinancingzijinFuHeQXResp1> caiDanTypeResp1s) {
        this.caiDanTypeResp1s = caiDanTypeResp1s;
    }

    @Override
    public String toString() {
        return "T_FinancingzijinFuHeQXResp{" +
                "respHeader=" + respHeader +
                ", caiDanTypeResp1s=" + caiDanTypeResp1s +
                '}';
    }
}
