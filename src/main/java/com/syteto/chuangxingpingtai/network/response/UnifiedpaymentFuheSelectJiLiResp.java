/*
 * Maps an XML reply rooted at UnifiedpaymentFuheSelectJiLi into a header and a list of
 * UnifiedpaymentTiaozResp1 rows, the same shape UnifiedpaymentTiaozResp reads, and Simple XML
 * fills both fields by reflection while parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 金额调账查核
 */
@Root(name = "UnifiedpaymentFuheSelectJiLi")
public class UnifiedpaymentFuheSelectJiLiResp {
    /**
     * HEADER carries no required=false, so Simple XML treats it as required and a reply that lacks
     * it fails to parse.
     */
    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiaoTiaozHeader respHeader;

    public T_OrdersMonthMonJjiaoTiaozHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersMonthMonJjiaoTiaozHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Inline InfoDetail elements sit directly under the root with no wrapper element; when none
     * arrive, this empty list stays in place rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = UnifiedpaymentTiaozResp1.class)
    private List<UnifiedpaymentTiaozResp1> tiaozResp1List = new ArrayList<>(0);

    public List<UnifiedpaymentTiaozResp1> getTiaozResp1List() {
        return tiaozResp1List;
    }

    public void setTiaozResp1List(List<UnifiedpaymentTiaozResp1> tiaozResp1List) {
        this.tiaozResp1List = tiaozResp1List;
    }

    @Override
    public String toString() {
        return "UnifiedpaymentTiaozResp{" +
                "respHeader=" + respHeader +
                ", tiaozResp1List=" + tiaozResp1List +
                '}';
    }
}
