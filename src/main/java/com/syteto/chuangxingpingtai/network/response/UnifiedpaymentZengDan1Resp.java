/*
 * Maps an XML reply rooted at UnifiedpaymentZengDan1 into a header and a list of
 * UnifiedpaymentZengDanResp1 rows, the same shape as UnifiedpaymentZengDanResp and
 * UnifiedpaymentJianDan1Resp, with Simple XML setting the fields by reflection.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 独立查询2
 */
@Root(name = "UnifiedpaymentZengDan1")
public class UnifiedpaymentZengDan1Resp {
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
     * InfoDetail rows sit inline under the root; if the reply has none, the empty list set here is
     * kept, so callers can iterate without a null check.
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
