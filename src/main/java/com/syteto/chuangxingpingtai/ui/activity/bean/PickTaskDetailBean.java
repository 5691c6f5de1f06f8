/*
 * Stores one waybill's ten fields, set once by the constructor and read only through getters. It
 * also has the mutable Tag flag. Tag is never set in the constructor, so it starts false and every
 * new bean begins unticked.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

/**
 * A waybill of a pickup task, copied from a PickTaskDetail reply entry. Tag holds whether its row
 * is ticked, so the state survives row recycling.
 */
public class PickTaskDetailBean {
    private String orderID;
    private String orderNo;
    private String customerNo;
    private String cusName;
    private String cusTel;
    private String cusStation;
    private String receiver;
    private String receiverTel;
    private String num;
    private String remark;
    /**
     * The field is public and is also written by setTag, and both routes change the same value.
     * There is no getter, so code that reads the tick reads this field directly.
     */
    public boolean Tag;

    /**
     * Ten positional Strings. receiver and receiverTel come after cusStation, and swapping two
     * same-typed arguments compiles without any error.
     */
    public PickTaskDetailBean(String orderID, String orderNo, String customerNo, String cusName, String cusTel,
                              String cusStation, String receiver, String receiverTel, String num, String remark) {
        this.orderID = orderID;
        this.orderNo = orderNo;
        this.customerNo = customerNo;
        this.cusName = cusName;
        this.cusTel = cusTel;
        this.cusStation = cusStation;
        this.receiver = receiver;
        this.receiverTel = receiverTel;
        this.num = num;
        this.remark = remark;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCusTel() {
        return cusTel;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Storing the tick on the bean rather than on the row view keeps it attached to its waybill
     * when a view is reused for another row.
     */
    public void setTag(boolean tag) {
        Tag = tag;
    }
}
