/*
 * Maps the T_OtherValSpecialTypes reply, a mandatory generic HEADER followed by zero or more
 * inline InfoDetail rows parsed as T_OtherValSpecialTypesResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 特殊货物类型
 *
 */

@Root(name = "T_OtherValSpecialTypes")
public class T_OtherValSpecialTypesResp {

    /**
     * Required element; if HEADER is absent, reading the whole document fails.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows appear as repeated InfoDetail children with no wrapper; the initial empty list keeps
     * the getter non-null when there are none, unless a caller sets null.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false, type = T_OtherValSpecialTypesResp1.class)
    private List<T_OtherValSpecialTypesResp1> receiptsResp1s = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OtherValSpecialTypesResp1> getReceiptsResp1s() {
        return receiptsResp1s;
    }

    public void setReceiptsResp1s(List<T_OtherValSpecialTypesResp1> receiptsResp1s) {
        this.receiptsResp1s = receiptsResp1s;
    }

    @Override
    public String toString() {
        return "T_OtherValSpecialTypesResp{" +
                "respHeader=" + respHeader +
                ", receiptsResp1s=" + receiptsResp1s +
                '}';
    }
}
