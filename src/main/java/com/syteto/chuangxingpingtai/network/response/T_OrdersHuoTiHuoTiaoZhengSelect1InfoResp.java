/*
 * Wraps a T_OrdersInfo XML reply and gathers each inline T_OrdersInfoDetail child into one list,
 * in document order. The list starts empty, Simple XML fills it through the private field by
 * reflection, and callers reach it only through the getter and setter.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 *功    能：返回的数据的对象列表
 */

@Root(name = "T_OrdersInfo")
public class T_OrdersHuoTiHuoTiaoZhengSelect1InfoResp {
    @ElementList(inline=true,name="T_OrdersInfoDetail", required=false,type = T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp.class)
    private List<T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp> selectDetailResps = new ArrayList<>(0);

    /**
     * Returns the stored list itself, so a caller's changes to it show in this object.
     */
    public List<T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_OrdersHuoTiHuoTiaoZhengSelect1InfoDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoTiaoZhengSelect1InfoResp{" +
                "selectDetailResps=" + selectDetailResps +
                '}';
    }
}
