/*
 * Collects the T_OrdersInfoDetail rows found under a T_OrdersInfo element into a list.
 * T_OrdersZhongZhuanTiaoZhengSelect1Resp exposes that list through getInfoResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The T_OrdersInfo section of the T_OrdersZhongZhuanTiaoZhengSelect1 reply.
 */
@Root(name = "T_OrdersInfo")
public class T_OrdersZhongZhuanTiaoZhengSelect1InfoResp {
    /**
     * Inline, so rows are direct children of T_OrdersInfo. With no rows, the empty list set here
     * is kept and the getter returns it instead of null.
     */
    @ElementList(inline = true, name = "T_OrdersInfoDetail", required = false, type = T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp.class)
    private List<T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp> selectDetailResps = new ArrayList<>(0);

    public List<T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }
}
