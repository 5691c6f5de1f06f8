/*
 * Wraps the T_DistrListsInfo element and collects each T_DistrListsInfoDetail child into a list of
 * row objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsInfo")
public class T_OrdersContractofformationTiaoZhengSelect1Resp3 {
    /**
     * This list is mapped like the order rows: its entries sit directly inside T_DistrListsInfo,
     * and it starts empty rather than null. The getter returns the stored list itself, so changes
     * made through it affect this object.
     */
    @ElementList(inline = true,name = "T_DistrListsInfoDetail",type = T_OrdersContractofformationTiaoZhengSelect1Resp4.class,required = false)
    private List<T_OrdersContractofformationTiaoZhengSelect1Resp4> tiaoZhengSelect1Resp4s = new ArrayList<>(0);

    public List<T_OrdersContractofformationTiaoZhengSelect1Resp4> getTiaoZhengSelect1Resp4s() {
        return tiaoZhengSelect1Resp4s;
    }

    public void setTiaoZhengSelect1Resp4s(List<T_OrdersContractofformationTiaoZhengSelect1Resp4> tiaoZhengSelect1Resp4s) {
        this.tiaoZhengSelect1Resp4s = tiaoZhengSelect1Resp4s;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengSelect1Resp3{" +
                "tiaoZhengSelect1Resp4s=" + tiaoZhengSelect1Resp4s +
                '}';
    }
}
