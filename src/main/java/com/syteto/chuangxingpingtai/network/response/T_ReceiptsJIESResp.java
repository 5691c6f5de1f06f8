/*
 * Maps the T_ReceiptsJIES reply: a mandatory generic RespHeader followed by zero or more inline
 * InfoDetail rows parsed as T_ReceiptsJIESResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 结算1   ---xml解析响应类
 *
 */

@Root(name = "T_ReceiptsJIES")
public class T_ReceiptsJIESResp {

    /**
     * Required element; if HEADER is absent, reading the whole document fails.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Rows repeat directly under the root with no wrapper element; the initial empty list keeps
     * the getter non-null when none arrive.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false, type = T_ReceiptsJIESResp1.class)
    private List<T_ReceiptsJIESResp1> shenHeRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_ReceiptsJIESResp1> getShenHeRespList() {
        return shenHeRespList;
    }

    public void setShenHeRespList(List<T_ReceiptsJIESResp1> shenHeRespList) {
        this.shenHeRespList = shenHeRespList;
    }

    @Override
    public String toString() {
        return "T_ReceiptsJIESResp{" +
                "respHeader=" + respHeader +
                ", shenHeRespList=" + shenHeRespList +
                '}';
    }
}
