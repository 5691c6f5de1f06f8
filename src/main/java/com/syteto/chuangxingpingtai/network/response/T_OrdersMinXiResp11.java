/*
 * Holds four check-line values read from the XML element T_OrdersCheckInfo. Each optional child
 * element is bound to a public String field and exposed through plain getters and setters, and the
 * same four element names also appear in T_OrdersMinXiResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// 订单时效查询线路
@Root(name = "T_OrdersCheckInfo")
public class T_OrdersMinXiResp11
{
    // 配送时效查询的线路
    @Element(name = "CheckDispatchVal", required = false)
    public String CheckDispatchVal;
    // 中转时效查询的线路
    @Element(name = "CheckTranVal", required = false)
    public String CheckTranVal;
    // 中转配送时效查询的线路
    @Element(name = "CheckTranDispatchVal", required = false)
    public String CheckTranDispatchVal;
    // OP时效查询的线路
    @Element(name = "CheckOPVal", required = false)
    public String CheckOPVal;

    /**
     * Returns null when CheckDispatchVal was absent from the response, since no default is
     * assigned.
     */
    public String getCheckDispatchVal() {
        return CheckDispatchVal;
    }

    public void setCheckDispatchVal(String checkDispatchVal) {
        CheckDispatchVal = checkDispatchVal;
    }

    public String getCheckTranVal() {
        return CheckTranVal;
    }

    public void setCheckTranVal(String checkTranVal) {
        CheckTranVal = checkTranVal;
    }

    public String getCheckTranDispatchVal() {
        return CheckTranDispatchVal;
    }

    public void setCheckTranDispatchVal(String checkTranDispatchVal) {
        CheckTranDispatchVal = checkTranDispatchVal;
    }

    public String getCheckOPVal() {
        return CheckOPVal;
    }

    public void setCheckOPVal(String checkOPVal) {
        CheckOPVal = checkOPVal;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as null. For example, if only CheckOPVal is set to
        // "A", the result is T_OrdersMinXiResp11{CheckDispatchVal='null', CheckTranVal='null',
        // CheckTranDispatchVal='null', CheckOPVal='A'}.
        return "T_OrdersMinXiResp11{" +
                "CheckDispatchVal='" + CheckDispatchVal + '\'' +
                ", CheckTranVal='" + CheckTranVal + '\'' +
                ", CheckTranDispatchVal='" + CheckTranDispatchVal + '\'' +
                ", CheckOPVal='" + CheckOPVal + '\'' +
                '}';
    }
}
