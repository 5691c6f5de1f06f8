/*
 * Builds the root T_OrdersContractofformationTiaoZhengUpload request from a mandatory HEADER and
 * two optional parts. T_OrdersInfo holds repeated detail rows with fees, gross profit and points,
 * and T_DistrListsInfo holds repeated distribution entries with carrier, driver and payment data.
 * The caller fills the header and whichever parts apply before the object is serialized; a part
 * left null is simply absent from the XML.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersContractofformationTiaoZhengUpload")
public class T_OrdersContractofformationTiaoZhengUploadReq extends AbsRequest {
    /**
     * Required element: set it before serialization, because Simple refuses to write a null value
     * here.
     */
    @Element(name = "HEADER")
    ReqHeader reqHeader;
    @Element(name = "T_OrdersInfo",required = false)
    T_OrdersContractofformationTiaoZhengUploadReq1 tiaoZhengUploadReq1;
    @Element(name = "T_DistrListsInfo",required = false)
    T_OrdersContractofformationTiaoZhengUploadReq3 tiaoZhengUploadReq3;

    public ReqHeader getReqHeader() {
        return reqHeader;
    }

    public void setReqHeader(ReqHeader reqHeader) {
        this.reqHeader = reqHeader;
    }

    public T_OrdersContractofformationTiaoZhengUploadReq1 getTiaoZhengUploadReq1() {
        return tiaoZhengUploadReq1;
    }

    public void setTiaoZhengUploadReq1(T_OrdersContractofformationTiaoZhengUploadReq1 tiaoZhengUploadReq1) {
        this.tiaoZhengUploadReq1 = tiaoZhengUploadReq1;
    }

    public T_OrdersContractofformationTiaoZhengUploadReq3 getTiaoZhengUploadReq3() {
        return tiaoZhengUploadReq3;
    }

    public void setTiaoZhengUploadReq3(T_OrdersContractofformationTiaoZhengUploadReq3 tiaoZhengUploadReq3) {
        this.tiaoZhengUploadReq3 = tiaoZhengUploadReq3;
    }

    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengUploadReq{" +
                "reqHeader=" + reqHeader +
                ", tiaoZhengUploadReq1=" + tiaoZhengUploadReq1 +
                ", tiaoZhengUploadReq3=" + tiaoZhengUploadReq3 +
                '}';
    }
}
