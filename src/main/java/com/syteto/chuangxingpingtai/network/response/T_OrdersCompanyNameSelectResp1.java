/*
 * Holds one optional TypeA value and one optional Customer value, both taken as plain strings from
 * the InfoDetail element of the company name reply.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_OrdersCompanyNameSelectResp1 {
    /**
     * Neither element is required, so either field can be null after parsing if its element is
     * absent.
     */
    @Element(name = "TypeA", required = false)
    public String TypeA;
    @Element(name = "Customer", required = false)
    public String Customer;

    public String getCustomer() {
        return Customer;
    }

    public void setCustomer(String customer) {
        Customer = customer;
    }

    public String getTypeA() {
        return TypeA;
    }

    public void setTypeA(String typeA) {
        TypeA = typeA;
    }

    @Override
    public String toString() {
        return "T_OrdersCompanyNameSelectResp1{" +
                "Customer='" + Customer + '\'' +
                ", TypeA='" + TypeA + '\'' +
                '}';
    }
}
