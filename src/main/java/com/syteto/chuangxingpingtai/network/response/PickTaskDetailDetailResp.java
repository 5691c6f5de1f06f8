package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TaskDetail")
public class PickTaskDetailDetailResp {
    @Element(name = "OrderID", required = false)
    public String OrderID;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "CusTel", required = false)
    public String CusTel;
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "Receiver", required = false)
    public String Receiver;
    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Remark", required = false)
    public String Remark;

    public String getOrderID() {
        return OrderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public String getCusName() {
        return CusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public String getNum() {
        return Num;
    }

    public String getRemark() {
        return Remark;
    }
}
