/*
 * Maps an XML response made of a required HEADER followed by any number of InfoDetail entries,
 * each parsed into a T_OrdersContractofformationZengDanSelect1Resp1. The header and the list are
 * reached through getters and setters, and the list is the only part that may be absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationZengDanSelect1")
public class T_OrdersContractofformationZengDanSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline means the InfoDetail elements sit directly under the root with no wrapping list tag.
     * The field starts as an empty list, so zero entries give an empty list rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false,type = T_OrdersContractofformationZengDanSelect1Resp1.class)
    private List<T_OrdersContractofformationZengDanSelect1Resp1> caiDanTypeResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersContractofformationZengDanSelect1Resp1> getCaiDanTypeResp1s() {
        return caiDanTypeResp1s;
    }

    public void setCaiDanTypeResp1s(List<T_OrdersContractofformationZengDanSelect1Resp1> caiDanTypeResp1s) {
        this.caiDanTypeResp1s = caiDanTypeResp1s;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationZengDanSelect1Resp{" +
                "respHeader=" + respHeader +
                ", caiDanTypeResp1s=" + caiDanTypeResp1s +
                '}';
    }
}
