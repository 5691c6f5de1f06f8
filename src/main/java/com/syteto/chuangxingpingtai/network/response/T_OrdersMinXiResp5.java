/*
 * Maps one TlistT_OrderOutMon XML element into six optional String fields with Simple XML, each
 * with a plain getter and setter. Absent tags leave fields null. There is no toString, so printing
 * an instance shows only the class name and hash code.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TlistT_OrderOutMon")
public class T_OrdersMinXiResp5 {


    /**
     * Money is text, not a number; parse it before summing and decide how to treat null or a blank
     * value.
     */
    @Element(name = "Money", required = false)
    public String Money;

    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "Operator", required = false)
    public String Operator;

    @Element(name = "FYMinXi", required = false)
    public String FYMinXi;

    /**
     * Status and Type accept any text; no allowed values are checked here, so comparisons must
     * handle null.
     */
    @Element(name = "Status", required = false)
    public String Status;

    @Element(name = "Type", required = false)
    public String Type;

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getFYMinXi() {
        return FYMinXi;
    }

    public void setFYMinXi(String FYMinXi) {
        this.FYMinXi = FYMinXi;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
