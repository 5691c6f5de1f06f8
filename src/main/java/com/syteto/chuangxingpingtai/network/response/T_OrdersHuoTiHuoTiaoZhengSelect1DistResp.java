/*
 * Wraps a T_DistrListsInfo XML reply and collects each inline T_DistrListsInfoDetail child into
 * one list of detail objects, in document order. The list starts empty, and the getter returns
 * that same list rather than a copy.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 *功    能：返回的数据的对象列表
 */

@Root(name = "T_DistrListsInfo")
public class T_OrdersHuoTiHuoTiaoZhengSelect1DistResp {
    /**
     * 返回数据列表 distDetailResps
     */
    @ElementList(inline=true,name="T_DistrListsInfoDetail", required=false,type = T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp.class)
    public List<T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp> distDetailResps = new ArrayList<>(0);

    public List<T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp> getDistDetailResps() {
        return distDetailResps;
    }

    public void setDistDetailResps(List<T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp> distDetailResps) {
        this.distDetailResps = distDetailResps;
    }


    /**
     * The output uses the list's own printing, which calls each detail's toString.
     */
    @Override
    public String toString() {
        return "T_OrdersHuoTiHuoTiaoZhengSelect1DistResp{" +
                "distDetailResps=" + distDetailResps +
                '}';
    }
}
