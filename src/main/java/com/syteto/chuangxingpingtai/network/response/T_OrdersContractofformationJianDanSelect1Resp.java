/*
 * Parses the T_OrdersContractofformationJianDanSelect1 XML reply into a required header and a list
 * of records. Each InfoDetail element directly under the root is read into a
 * T_OrdersContractofformationZengDanSelect1Resp1 object, kept in the order received.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationJianDanSelect1")
public class T_OrdersContractofformationJianDanSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The type attribute fixes the class used for every item, so each InfoDetail is read with the
     * element mapping of T_OrdersContractofformationZengDanSelect1Resp1; with no items the initial
     * empty list remains.
     */
    @ElementList(name = "InfoDetail", type = T_OrdersContractofformationZengDanSelect1Resp1.class, required = false, inline = true)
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
