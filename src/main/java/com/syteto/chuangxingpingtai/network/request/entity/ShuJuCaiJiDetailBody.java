/*
 * Maps an InfoDetail XML element to eleven optional string fields through Simple XML annotations.
 * Every field starts non-null, so all elements are written even when nothing was set; only
 * assigning null drops one.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ShuJuCaiJiDetailBody {

    /**
     * Text fields default to an empty string, so an unset value goes out as an empty element
     * instead of being absent.
     */
    @Element(name = "CusNo", required = false)//客户代码
    public String CusNo = "";
    @Element(name = "CusName", required = false)//客户名称
    public String CusName = "";
    @Element(name = "CusPerson", required = false)//联系人
    public String CusPerson = "";
    @Element(name = "CusTel", required = false)//电话
    public String CusTel = "";
    /**
     * CusMobile and CusTel are separate elements; nothing copies one into the other when only one
     * is filled.
     */
    @Element(name = "CusMobile", required = false)
    public String CusMobile = "";
    @Element(name = "CusAddr", required = false)//地址
    public String CusAddr = "";
    @Element(name = "SrName", required = false)//姓名
    public String SrName = "";
    /**
     * The number is held as text, with no length or format check here.
     */
    @Element(name = "SrCarid", required = false)//身份证号码
    public String SrCarid = "";
    /**
     * Unlike the text fields, the coordinates default to the string 0, so a record with no
     * position set sends 0 for both rather than an empty value.
     */
    @Element(name = "Longitude", required = false)//经度
    public String Longitude = "0";
    @Element(name = "Latitude", required = false)//纬度
    public String Latitude = "0";

    /**
     * UnderPhoto starts empty, so it is sent as an empty element when no photo string was set.
     */
    @Element(name = "UnderPhoto", required = false)//采集照片
    public String UnderPhoto = "";

    public String getUnderPhoto() {
        return UnderPhoto;
    }

    public void setUnderPhoto(String underPhoto) {
        UnderPhoto = underPhoto;
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusPerson() {
        return CusPerson;
    }

    public void setCusPerson(String cusPerson) {
        CusPerson = cusPerson;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        CusTel = cusTel;
    }

    public String getCusMobile() {
        return CusMobile;
    }

    public void setCusMobile(String cusMobile) {
        CusMobile = cusMobile;
    }

    public String getCusAddr() {
        return CusAddr;
    }

    public void setCusAddr(String cusAddr) {
        CusAddr = cusAddr;
    }

    public String getSrName() {
        return SrName;
    }

    public void setSrName(String srName) {
        SrName = srName;
    }

    public String getSrCarid() {
        return SrCarid;
    }

    public void setSrCarid(String srCarid) {
        SrCarid = srCarid;
    }

    public String getLongitude() {
        return Longitude;
    }

    /**
     * Longitude and latitude are set independently; setting one leaves the other at its current
     * value, which is 0 if it was never set.
     */
    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    /**
     * Prints all eleven fields in declaration order, with each value in quotes.
     */
    @Override
    public String toString() {
        return "ShuJuCaiJiDetailBody{" +
                "CusNo='" + CusNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusPerson='" + CusPerson + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusMobile='" + CusMobile + '\'' +
                ", CusAddr='" + CusAddr + '\'' +
                ", SrName='" + SrName + '\'' +
                ", SrCarid='" + SrCarid + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", UnderPhoto='" + UnderPhoto + '\'' +
                '}';
    }
}
