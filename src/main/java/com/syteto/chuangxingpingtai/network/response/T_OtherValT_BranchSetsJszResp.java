/*
 * Maps the T_OtherValT_BranchSetsJsz reply, a mandatory generic HEADER followed by zero or more
 * inline InfoDetail rows, each holding one site name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 所属片区
 *
 */

@Root(name = "T_OtherValT_BranchSetsJsz")
public class T_OtherValT_BranchSetsJszResp {

    /**
     * Required element; if HEADER is absent, reading the whole document fails.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows repeat directly under the root with no wrapper element; starting with an empty list
     * means a reply without rows gives an empty list, not null.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false, type = T_OtherValT_BranchSetsJszResp1.class)
    private List<T_OtherValT_BranchSetsJszResp1> receiptsResp1s = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OtherValT_BranchSetsJszResp1> getReceiptsResp1s() {
        return receiptsResp1s;
    }

    public void setReceiptsResp1s(List<T_OtherValT_BranchSetsJszResp1> receiptsResp1s) {
        this.receiptsResp1s = receiptsResp1s;
    }

    @Override
    public String toString() {
        return "T_OtherValT_BranchSetsJszResp{" +
                "respHeader=" + respHeader +
                ", receiptsResp1s=" + receiptsResp1s +
                '}';
    }
}
