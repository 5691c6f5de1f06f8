/*
 * Holds one InfoDetail row of the OrderPricePayInfo reply as thirteen optional String fields. Each
 * is read from the element named in its annotation and returned unchanged by its getter.
 * OrderPricePayInfoResp collects these rows, and any element the server omits leaves its field
 * null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class OrderPricePayInfoDetailResp {
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "SCusName", required = false)
    public String SCusName;
    @Element(name = "SPersonName", required = false)
    public String SPersonName;
    @Element(name = "SCusTel", required = false)
    public String SCusTel;
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "CusDest", required = false)
    public String CusDest;
    @Element(name = "RPersonName", required = false)
    public String RPersonName;
    /**
     * The element is Rtel, not RCusTel as in SnCustomerInfoDetailResp, so the two names are not
     * interchangeable when moving fields between classes.
     */
    @Element(name = "Rtel", required = false)
    public String Rtel;
    @Element(name = "Num", required = false)
    public String Num;
    /**
     * SumPrice and WisdomPrice arrive as text; callers doing arithmetic must parse them and handle
     * null or malformed values.
     */
    @Element(name = "SumPrice", required = false)
    public String SumPrice;
    @Element(name = "WisdomPrice", required = false)
    public String WisdomPrice;
    @Element(name = "Remark", required = false)
    public String Remark;

    public String getId() {
        return Id;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public String getCusStation() {
        return CusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public String getRPersonName() {
        return RPersonName;
    }

    public String getRtel() {
        return Rtel;
    }

    public String getNum() {
        return Num;
    }

    public String getSumPrice() {
        return SumPrice;
    }

    public String getWisdomPrice() {
        return WisdomPrice;
    }

    public String getRemark() {
        return Remark;
    }
}
