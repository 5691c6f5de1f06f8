/*
 * Wraps the delivery entries sent as T_DistrListsInfo. The inline list writes each
 * T_OrdersInfoDistDetailReq as its own T_DistrListsInfoDetail element directly under
 * T_DistrListsInfo, with no extra wrapper element, and required=false lets an empty or null list
 * through.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * @Description: 配送模板的信息
 */
@Root(name = "T_DistrListsInfo")
public class T_OrdersInfoDistReq {

    /**
     * Starts as an empty list, so getDistDetailReqs().add works without calling the setter first.
     * The getter hands out this same list, and the setter replaces it.
     */
    @ElementList(name = "T_DistrListsInfoDetail", inline = true, required = false, type = T_OrdersInfoDistDetailReq.class)
    private List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<>(0);

    public T_OrdersInfoDistReq() {
    }

    public List<T_OrdersInfoDistDetailReq> getDistDetailReqs() {
        return distDetailReqs;
    }

    public void setDistDetailReqs(List<T_OrdersInfoDistDetailReq> distDetailReqs) {
        this.distDetailReqs = distDetailReqs;
    }

    @Override
    public String toString() {
        return "T_OrdersInfoDistReq{" +
                ", distDetailReqs=" + distDetailReqs +
                '}';
    }
}
