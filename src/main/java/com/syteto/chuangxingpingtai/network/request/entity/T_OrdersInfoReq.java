/*
 * Wraps the order detail entries sent as T_OrdersInfo, writing each T_OrdersInfoDetailReq as a
 * T_OrdersInfoDetail element directly under it with no wrapper. The list starts empty and the
 * getter returns that same list, so callers can add entries in place; required=false lets an empty
 * or null list through.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * @Description: 提单信息--------------------直送
 */
@Root(name = "T_OrdersInfo")
public class T_OrdersInfoReq {

    @ElementList(name = "T_OrdersInfoDetail", inline = true, required = false, type = T_OrdersInfoDetailReq.class)
    private List<T_OrdersInfoDetailReq> infoDetailReqs = new ArrayList<>(0);

    public List<T_OrdersInfoDetailReq> getInfoDetailReqs() {
        return infoDetailReqs;
    }

    public void setInfoDetailReqs(List<T_OrdersInfoDetailReq> infoDetailReqs) {
        this.infoDetailReqs = infoDetailReqs;
    }

    @Override
    public String toString() {
        return "T_OrdersInfoReq{" +
                "infoDetailReqs=" + infoDetailReqs +
                '}';
    }
}
