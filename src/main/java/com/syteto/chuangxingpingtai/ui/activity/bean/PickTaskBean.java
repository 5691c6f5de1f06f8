/*
 * Holds one pickup-task summary as three strings, set once by the constructor and read through
 * getters. totalNum and count stay text, so the caller parses them before doing any arithmetic.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

/** One customer's pickup task: name, total pieces and order count. */
public class PickTaskBean {
    private String cusName;
    private String totalNum;
    private String count;

    public PickTaskBean(String cusName, String totalNum, String count) {
        this.cusName = cusName;
        this.totalNum = totalNum;
        this.count = count;
    }

    public String getCusName() {
        return cusName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getCount() {
        return count;
    }
}
