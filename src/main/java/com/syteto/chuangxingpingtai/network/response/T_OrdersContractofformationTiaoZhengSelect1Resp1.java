/*
 * Wraps the T_OrdersInfo element and collects each T_OrdersInfoDetail child as one row object in a
 * list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfo")
public class T_OrdersContractofformationTiaoZhengSelect1Resp1 {
    /**
     * With inline=true the detail elements sit directly inside T_OrdersInfo, with no extra list
     * element around them. The field starts as an empty list, so a new instance returns an empty
     * list rather than null, but the setter can still store null.
     */
    @ElementList(inline = true,name = "T_OrdersInfoDetail",type = T_OrdersContractofformationTiaoZhengSelect1Resp2.class,required = false)
    private List<T_OrdersContractofformationTiaoZhengSelect1Resp2> tiaoZhengSelect1Resp2s = new ArrayList<>(0);

    public List<T_OrdersContractofformationTiaoZhengSelect1Resp2> getTiaoZhengSelect1Resp2s() {
        return tiaoZhengSelect1Resp2s;
    }

    public void setTiaoZhengSelect1Resp2s(List<T_OrdersContractofformationTiaoZhengSelect1Resp2> tiaoZhengSelect1Resp2s) {
        this.tiaoZhengSelect1Resp2s = tiaoZhengSelect1Resp2s;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengSelect1Resp1{" +
                "tiaoZhengSelect1Resp2s=" + tiaoZhengSelect1Resp2s +
                '}';
    }
}
