/*
 * ControlInfoResp parses this class inline, one instance per InfoDetail element. Fields are public
 * and named as their elements, and the getters only return them.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** One controlled order of a ControlInfo reply; every element is optional text. */
@Root(name = "InfoDetail")
public class ControlInfoDetailResp {
    /**
     * OrderID and OrderNo are separate optional elements, so either one can be null while the
     * other is set.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    /**
     * SCusName, SPersonName and SCusTel on one side, and RPersonName and RCusTel on the other,
     * come from distinct elements. There is no RCusName counterpart here.
     */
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
    @Element(name = "RCusTel", required = false)
    public String RCusTel;
    /**
     * InCome is text, not a number, so callers that sum it must parse it and handle null or
     * non-numeric values.
     */
    @Element(name = "InCome", required = false)
    public String InCome;

    public String getOrderID() {
        return OrderID;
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

    public String getRCusTel() {
        return RCusTel;
    }

    public String getInCome() {
        return InCome;
    }
}
