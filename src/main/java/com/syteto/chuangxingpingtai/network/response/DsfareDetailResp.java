/*
 * Maps a DsfareDetail element onto four optional text fields. Every element is marked not
 * required, so a reply lacking any of them still parses and leaves that field null. DsfareDetail
 * declares the same root name with a different set of children, all of them required.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareDetail")
public class DsfareDetailResp {
    /**订单号*/
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    /**代收货款*/
    @Element(name = "Dsfare", required = false)
    public String Dsfare;
    /**代收运费*/
    @Element(name = "DsfareFee", required = false)
    public String DsfareFee;
    @Element(name = "Remark", required = false)
    public String Remark;

    public String getOrderNo() {
        return OrderNo;
    }

    /**
     * Setters assign to the capitalised field without this., which works because the parameter
     * name differs from the field in case.
     */
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getDsfare() {
        return Dsfare;
    }

    public void setDsfare(String dsfare) {
        Dsfare = dsfare;
    }

    public String getDsfareFee() {
        return DsfareFee;
    }

    public void setDsfareFee(String dsfareFee) {
        DsfareFee = dsfareFee;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public String toString() {
        return "DsfareDetailResp{" +
                "OrderNo='" + OrderNo + '\'' +
                ", Dsfare='" + Dsfare + '\'' +
                ", DsfareFee='" + DsfareFee + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
