/*
 * Models the T_OrdersInfo element of the ZengDan and JianDan uploads. It holds a run of
 * T_OrdersInfoDetail elements, one per T_OrdersContractofformationZengDanUploadReq2, written
 * directly inside it.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfo")
public class T_OrdersContractofformationZengDanUploadReq1 {
    /**
     * Begins empty rather than null, so rows can be appended straight away. A set but empty body
     * writes a T_OrdersInfo element with no children.
     */
    @ElementList(inline = true, name = "T_OrdersInfoDetail", required = false,
            type = T_OrdersContractofformationZengDanUploadReq2.class)
    private List<T_OrdersContractofformationZengDanUploadReq2> accountDetailRespList = new ArrayList<>(0);

    public List<T_OrdersContractofformationZengDanUploadReq2> getAccountDetailRespList() {
        return accountDetailRespList;
    }

    public void setAccountDetailRespList(List<T_OrdersContractofformationZengDanUploadReq2> accountDetailRespList) {
        this.accountDetailRespList = accountDetailRespList;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationZengDanUploadReq1{" +
                "accountDetailRespList=" + accountDetailRespList +
                '}';
    }
}
