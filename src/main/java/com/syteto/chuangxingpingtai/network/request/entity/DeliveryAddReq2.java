/*
 * One delivery line item, written as a DeliveryDetail element with five optional child tags that
 * match the field names. Quantities and money are plain strings: nothing here parses, formats or
 * checks them. TotalAmount is not derived from NumberS and UnitPrice; callers supply all three.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeliveryDetail")
public class DeliveryAddReq2 {
    @Element(name = "Materialname", required = false)
    public String Materialname;
    @Element(name = "Specifications", required = false)
    public String Specifications;
    @Element(name = "NumberS", required = false)
    public String NumberS;
    @Element(name="UnitPrice", required = false)
    public String UnitPrice;
    @Element(name = "TotalAmount", required = false)
    public String TotalAmount;

    public String getMaterialname() {
        return Materialname;
    }

    public void setMaterialname(String materialname) {
        Materialname = materialname;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        Specifications = specifications;
    }

    public String getNumberS() {
        return NumberS;
    }

    public void setNumberS(String numberS) {
        NumberS = numberS;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    /**
     * Output is labelled WarehousingAddReq2.
     */
    @Override
    public String toString() {
        return "WarehousingAddReq2{" +
                "Materialname='" + Materialname + '\'' +
                ", Specifications='" + Specifications + '\'' +
                ", NumberS='" + NumberS + '\'' +
                ", UnitPrice='" + UnitPrice + '\'' +
                ", TotalAmount='" + TotalAmount + '\'' +
                '}';
    }
}
