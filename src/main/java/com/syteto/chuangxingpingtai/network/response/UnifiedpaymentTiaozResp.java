/*
 * Maps an XML reply rooted at UnifiedpaymentTiaoz into a header and a list of
 * UnifiedpaymentTiaozResp1 rows, the row type UnifiedpaymentFuheSelectJiLiResp also uses, with
 * Simple XML filling both fields by reflection.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 金额调账
 */
@Root(name = "UnifiedpaymentTiaoz")
public class UnifiedpaymentTiaozResp {
    /**
     * Required by Simple XML's default, so a reply lacking HEADER fails to parse rather than
     * leaving this null.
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
     * Rows are read inline, straight under the root; a reply with no InfoDetail keeps this empty
     * ArrayList instead of null.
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
