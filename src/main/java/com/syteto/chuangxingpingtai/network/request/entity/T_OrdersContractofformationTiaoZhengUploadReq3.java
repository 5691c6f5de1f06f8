/*
 * Models the T_DistrListsInfo element of the TiaoZheng upload as a flat run of
 * T_DistrListsInfoDetail elements. There is one per
 * T_OrdersContractofformationTiaoZhengUploadReq4, written directly inside it with no wrapper.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsInfo")
public class T_OrdersContractofformationTiaoZhengUploadReq3 {
    /**
     * Begins as an empty list so entries can be appended at once; with no entries, no detail
     * elements are written. Setting null removes the non-null guarantee of the getter.
     */
    @ElementList(inline = true, name = "T_DistrListsInfoDetail", required = false,
            type = T_OrdersContractofformationTiaoZhengUploadReq4.class)
    private List<T_OrdersContractofformationTiaoZhengUploadReq4>
            tiaoZhengUploadReq4s = new ArrayList<>(0);

    public List<T_OrdersContractofformationTiaoZhengUploadReq4> getTiaoZhengUploadReq4s() {
        return tiaoZhengUploadReq4s;
    }

    public void setTiaoZhengUploadReq4s(List<T_OrdersContractofformationTiaoZhengUploadReq4> tiaoZhengUploadReq4s) {
        this.tiaoZhengUploadReq4s = tiaoZhengUploadReq4s;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengUploadReq3{" +
                "tiaoZhengUploadReq4s=" + tiaoZhengUploadReq4s +
                '}';
    }
}
