/*
 * Models the T_OrdersInfo element of the TiaoZheng upload as a flat run of T_OrdersInfoDetail
 * elements. There is one per T_OrdersContractofformationTiaoZhengUploadReq2, with no wrapper
 * element between them.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfo")
public class T_OrdersContractofformationTiaoZhengUploadReq1 {
    /**
     * Starts as an empty list so callers can add rows without a null check, and an empty list
     * writes no detail elements. Passing null to the setter takes away that guarantee for later
     * getter callers.
     */
    @ElementList(inline = true, name = "T_OrdersInfoDetail", required = false,
            type = T_OrdersContractofformationTiaoZhengUploadReq2.class)
    private List<T_OrdersContractofformationTiaoZhengUploadReq2>
            tiaoZhengUploadReq2s = new ArrayList<>(0);

    public List<T_OrdersContractofformationTiaoZhengUploadReq2> getTiaoZhengUploadReq2s() {
        return tiaoZhengUploadReq2s;
    }

    public void setTiaoZhengUploadReq2s(List<T_OrdersContractofformationTiaoZhengUploadReq2> tiaoZhengUploadReq2s) {
        this.tiaoZhengUploadReq2s = tiaoZhengUploadReq2s;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengUploadReq1{" +
                "tiaoZhengUploadReq2s=" + tiaoZhengUploadReq2s +
                '}';
    }
}
