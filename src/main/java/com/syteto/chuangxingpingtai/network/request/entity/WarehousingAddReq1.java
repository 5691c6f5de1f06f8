/*
 * Groups warehousing line items: a WarehousingInfo element whose WarehousingAddReq2 rows sit
 * directly inside it as WarehousingDetail elements. The add and update requests both embed it.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "WarehousingInfo")
public class WarehousingAddReq1 {

    /**
     * Inline, with no wrapping element between WarehousingInfo and the rows. It starts empty, so
     * an untouched object writes WarehousingInfo with no children, and the setter keeps the
     * caller's list reference.
     */
    @ElementList(inline = true, name = "WarehousingDetail", required = false, type = WarehousingAddReq2.class)
    public List<WarehousingAddReq2> warehousingAddReq2s = new ArrayList<>(0);

    public List<WarehousingAddReq2> getWarehousingAddReq2s() {
        return warehousingAddReq2s;
    }

    public void setWarehousingAddReq2s(List<WarehousingAddReq2> warehousingAddReq2s) {
        this.warehousingAddReq2s = warehousingAddReq2s;
    }


    @Override
    public String toString() {
        return "WarehousingAddReq1{" +
                "warehousingAddReq2s=" + warehousingAddReq2s +
                '}';
    }
}
