/*
 * Maps the T_FinancingzijinFuHe XML reply into a mandatory header and a list of detail records.
 * Simple XML fills the header from HEADER and adds each InfoDetail child directly under the root
 * to the list in the order they appear.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHe")
public class T_FinancingzijinFuHeResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline means the InfoDetail elements sit straight under the root with no wrapper element;
     * since the list is optional, a reply with no records keeps this empty list instead of null.
     */
    @ElementList(name = "InfoDetail", type = T_FinancingzijinFuHeQXResp1.class, required = false, inline = true)
    private List<T_FinancingzijinFuHeQXResp1> caiDanTypeResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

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
