/*
 * Maps the root XML element of one response for Simple XML: a mandatory HEADER, an optional
 * T_OrdersInfo section of order detail rows and an optional T_DistrListsInfo section, each bound
 * to its own wrapper type. Callers read the sections through the getters after deserializing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationTiaoZhengSelect1")
public class T_OrdersContractofformationTiaoZhengSelect1Resp {
    /**
     * This element is required by default, so a response with no HEADER element fails to
     * deserialize instead of giving a null header.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Either section may be absent and then stays null, so callers must null-check it before
     * reading rows.
     */
    @Element(name = "T_OrdersInfo", required = false)
    public T_OrdersContractofformationTiaoZhengSelect1Resp1 select1Resp1;
    @Element(name = "T_DistrListsInfo", required = false)
    public T_OrdersContractofformationTiaoZhengSelect1Resp3 select1Resp3;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersContractofformationTiaoZhengSelect1Resp1 getSelect1Resp1() {
        return select1Resp1;
    }

    public void setSelect1Resp1(T_OrdersContractofformationTiaoZhengSelect1Resp1 select1Resp1) {
        this.select1Resp1 = select1Resp1;
    }

    public T_OrdersContractofformationTiaoZhengSelect1Resp3 getSelect1Resp3() {
        return select1Resp3;
    }

    public void setSelect1Resp3(T_OrdersContractofformationTiaoZhengSelect1Resp3 select1Resp3) {
        this.select1Resp3 = select1Resp3;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengSelect1Resp{" +
                "respHeader=" + respHeader +
                ", select1Resp1=" + select1Resp1 +
                ", select1Resp3=" + select1Resp3 +
                '}';
    }
}
