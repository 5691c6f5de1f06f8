/*
 * Holds one customer record from the customer download replies: fourteen optional text elements
 * keyed by the names in their annotations, plus several short-named values. The class is
 * Serializable, so a record can go through Java serialization after parsing; every field is a
 * String, which serializes as well. The three list replies in this package each hold these records
 * under InfoDetail entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class DownKHDMDetailResp implements java.io.Serializable {
    /**
     * ID is parsed like the rest but printed last in toString; Simple XML matches elements by
     * name, so field order here does not affect parsing.
     */
    @Element(name = "ID", required = false)
    public String ID;
    @Element(name = "CusNo", required = false)
    public String CusNo;
    @Element(name = "CusCom", required = false)
    public String CusCom;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "CusTel", required = false)
    public String CusTel;

    @Element(name = "CusAdd", required = false)
    public String CusAdd;
    /**
     * fkhm, fkzh and fksjh keep lower-case field names, so their setters qualify with this. to
     * reach the field behind the same-named parameter.
     */
    @Element(name = "fkhm", required = false)
    public String fkhm;
    @Element(name = "fkzh", required = false)
    public String fkzh;
    @Element(name = "fksjh", required = false)
    public String fksjh;
    @Element(name = "ProvierName", required = false)
    public String ProvierName;
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "CusDest", required = false)
    public String CusDest;
    @Element(name = "CusArea", required = false)
    public String CusArea;

    /**
     * These accessors sit above the Identify field they use; Java resolves fields regardless of
     * declaration order, so this compiles and behaves normally.
     */
    public String getIdentify() {
        return Identify;
    }

    public void setIdentify(String identify) {
        Identify = identify;
    }

    /**
     * Identify is declared after its accessors but is mapped like every other optional element.
     */
    @Element(name = "Identify", required = false)
    public String Identify;

    public String getID() {
        return ID;
    }

    /**
     * The parameter shares the field's name, so this.ID is required; a bare ID = ID would leave
     * the field null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        CusArea = cusArea;
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getCusCom() {
        return CusCom;
    }

    public void setCusCom(String cusCom) {
        CusCom = cusCom;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        CusTel = cusTel;
    }

    public String getCusAdd() {
        return CusAdd;
    }

    public void setCusAdd(String cusAdd) {
        CusAdd = cusAdd;
    }

    public String getFkhm() {
        return fkhm;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    public String getFkzh() {
        return fkzh;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    public String getFksjh() {
        return fksjh;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    public String getProvierName() {
        return ProvierName;
    }

    public void setProvierName(String provierName) {
        ProvierName = provierName;
    }

    /**
     * Prints every field including Identify and ID, quoting each so unset values show as 'null'.
     */
    @Override
    public String toString() {
        return "DownKHDMDetailResp{" +
                "CusNo='" + CusNo + '\'' +
                ", CusCom='" + CusCom + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusAdd='" + CusAdd + '\'' +
                ", fkhm='" + fkhm + '\'' +
                ", fkzh='" + fkzh + '\'' +
                ", fksjh='" + fksjh + '\'' +
                ", ProvierName='" + ProvierName + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", CusArea='" + CusArea + '\'' +
                ", Identify='" + Identify + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}
