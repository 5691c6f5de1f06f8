/*
 * Maps a Select1 element whose InfoDetail children are collected, in document order, into a list
 * of T_OrdersXiaLaSelectNameResp. Because the list is inline, those InfoDetail elements sit
 * directly under Select1 with no wrapper element.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Select1")
public class T_OrdersXiaLaSelect1Resp {
    /**
     * The list starts empty, and required=false lets Select1 have no InfoDetail children. In that
     * case the list stays empty unless null is passed to the setter.
     */
    @ElementList(inline = true,name = "InfoDetail",required = false,type = T_OrdersXiaLaSelectNameResp.class)
    private List<T_OrdersXiaLaSelectNameResp> select1Resps = new ArrayList<>(0);

    public List<T_OrdersXiaLaSelectNameResp> getSelect1Resps() {
        return select1Resps;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setSelect1Resps(List<T_OrdersXiaLaSelectNameResp> select1Resps) {
        this.select1Resps = select1Resps;
    }

    @Override
    public String toString() {
        return "T_OrdersXiaLaSelect1Resp{" +
                "select1Resps=" + select1Resps +
                '}';
    }

}
