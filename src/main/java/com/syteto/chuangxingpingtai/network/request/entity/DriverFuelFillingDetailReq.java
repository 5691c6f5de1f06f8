/*
 * Holds one refuelling entry as plain strings that Simple XML writes as child elements of an
 * AddOilRecord element. The annotated public fields decide what is serialized, not the getters and
 * setters, which just read and write those fields. Every element is optional, so a null field is
 * left out of the output and an absent element reads back as null. Money, price, litres and
 * mileage are kept as text, so no parsing or rounding happens here.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Matches the name of the inline list in DriverFuelFillingReq, so each record appears there as a
 * repeated AddOilRecord element.
 */
@Root(name = "AddOilRecord")
public class DriverFuelFillingDetailReq {

    /**
     * 加油站名
     */
    @Element(name = "OilStation", required = false)
    public String OilStation;

    /**
     * 支付方式
     */
    @Element(name = "PayStyle", required = false)
    public String PayStyle;

    /**
     * 加油金额
     */
    @Element(name = "OilMoney", required = false)
    public String OilMoney;

    /**
     * 单价
     */
    @Element(name = "UnitPrice", required = false)
    public String UnitPrice;

    /**
     * 加油升数
     */
    @Element(name = "OilNum", required = false)
    public String OilNum;

    /**
     * 公里数
     */
    @Element(name = "Mileage", required = false)
    public String Mileage;

    /**
     * 备注
     */
    @Element(name = "Remark", required = false)
    public String Remark;

    /**
     * Holds the photo as text placed inside the XML element of this lower-case name, so the whole
     * string ends up in the request body.
     */
    @Element(name = "photoBase64", required = false)
    public String photoBase64;

    /**
     * These accessors assign and return the public fields with no checks; a null stays null and
     * drops its element from the output.
     */
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getOilStation() {
        return OilStation;
    }

    public void setOilStation(String oilStation) {
        OilStation = oilStation;
    }

    public String getPayStyle() {
        return PayStyle;
    }

    public void setPayStyle(String payStyle) {
        PayStyle = payStyle;
    }

    public String getOilMoney() {
        return OilMoney;
    }

    public void setOilMoney(String oilMoney) {
        OilMoney = oilMoney;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getOilNum() {
        return OilNum;
    }

    public void setOilNum(String oilNum) {
        OilNum = oilNum;
    }

    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getPhotoBase64() {
        return photoBase64;
    }

    public void setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
    }

    @Override
    public String toString() {
        // Includes the full photoBase64 text, so logging this object writes the whole photo
        // string.
        return "DriverFuelFillingDetailReq{" +
                "OilStation='" + OilStation + '\'' +
                ", PayStyle='" + PayStyle + '\'' +
                ", OilMoney='" + OilMoney + '\'' +
                ", UnitPrice='" + UnitPrice + '\'' +
                ", OilNum='" + OilNum + '\'' +
                ", Mileage='" + Mileage + '\'' +
                ", photoBase64='" + photoBase64 + '\'' +
                '}';
    }
}
