/*
 * Maps the T_UnusualSelectFixedlossSelect XML response using Simple XML. It holds a required
 * HEADER element and any number of InfoDetail entries, each read as a
 * T_UnusualT_OrdersTJSelectResp1. The framework fills the fields when it parses the response, and
 * callers then read the header and the list through the getters.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_UnusualSelectFixedlossSelect")
public class T_UnusualSelectFixedlossSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Because the list is inline, each InfoDetail sits directly under the root with no wrapper
     * element. Because it is not required, a response may carry no entries, and the field starts
     * as an empty list.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_UnusualT_OrdersTJSelectResp1.class)
    private List<T_UnusualT_OrdersTJSelectResp1> selectResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_UnusualT_OrdersTJSelectResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_UnusualT_OrdersTJSelectResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_UnusualT_OrdersTJSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
