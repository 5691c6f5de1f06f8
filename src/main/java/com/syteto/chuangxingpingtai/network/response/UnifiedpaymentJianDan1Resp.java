/*
 * Maps an XML reply rooted at UnifiedpaymentJianDan1 into a header and a list of
 * UnifiedpaymentZengDanResp1 rows, the same shape as UnifiedpaymentZengDanResp and
 * UnifiedpaymentZengDan1Resp, with Simple XML setting both fields by reflection.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 独立接口2
 */
@Root(name = "UnifiedpaymentJianDan1")
public class UnifiedpaymentJianDan1Resp {
    /**
     * Required by Simple XML's default, so a reply without HEADER fails to parse instead of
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
     * Each InfoDetail element is read straight under the root; if none are present, the empty list
     * set here is kept, so iterating needs no null check.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = UnifiedpaymentZengDanResp1.class)
    private List<UnifiedpaymentZengDanResp1> tiaozResp1List = new ArrayList<>(0);

    public List<UnifiedpaymentZengDanResp1> getTiaozResp1List() {
        return tiaozResp1List;
    }

    public void setTiaozResp1List(List<UnifiedpaymentZengDanResp1> tiaozResp1List) {
        this.tiaozResp1List = tiaozResp1List;
    }

    @Override
    public String toString() {
        return "UnifiedpaymentZengDanResp{" +
                "respHeader=" + respHeader +
                ", tiaozResp1List=" + tiaozResp1List +
                '}';
    }
}
