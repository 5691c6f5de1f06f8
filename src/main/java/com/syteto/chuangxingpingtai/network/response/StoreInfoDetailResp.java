/*
 * Maps one InfoDetail element of a store response onto eighteen optional string fields, plus an
 * in-memory flag. Every value arrives as text, so any numeric use needs parsing by the caller, and
 * an absent element leaves its field null. The mapped fields are public and used directly; only
 * flag has accessors.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class StoreInfoDetailResp {
    /**
     * Each field matches its element name exactly, case included, so OrderId and orderno are two
     * distinct elements filling two distinct fields.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;
    @Element(name = "TraysNum", required = false)
    public String TraysNum;
    @Element(name = "TraysFloor", required = false)
    public String TraysFloor;
    @Element(name = "TraysFloorPcs", required = false)
    public String TraysFloorPcs;
    @Element(name = "ExPackage", required = false)
    public String ExPackage;
    @Element(name = "ExPackingNum", required = false)
    public String ExPackingNum;
    @Element(name = "bsid", required = false)
    public String bsid;
    @Element(name = "orderno", required = false)
    public String orderno;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "MaterialNum", required = false)
    public String MaterialNum;
    @Element(name = "MaterialName", required = false)
    public String MaterialName;
    @Element(name = "MaterialBat", required = false)
    public String MaterialBat;
    @Element(name = "Outnum", required = false)
    public String Outnum;
    @Element(name = "Innum", required = false)
    public String Innum;
    @Element(name = "RowNum", required = false)
    public String RowNum;
    @Element(name = "DeStorageNum", required = false)
    public String DeStorageNum;
    @Element(name = "PackingNum", required = false)
    public String PackingNum;
    @Element(name = "Package", required = false)
    public String Package;

    /**
     * flag carries no Simple XML annotation, so the parser does not fill it. It starts false and
     * changes only through setFlag or direct assignment.
     */
    public boolean flag = false;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // Lists all eighteen mapped fields but not flag.
        return "StoreInfoDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", TraysNum='" + TraysNum + '\'' +
                ", TraysFloor='" + TraysFloor + '\'' +
                ", TraysFloorPcs='" + TraysFloorPcs + '\'' +
                ", ExPackage='" + ExPackage + '\'' +
                ", ExPackingNum='" + ExPackingNum + '\'' +
                ", bsid='" + bsid + '\'' +
                ", orderno='" + orderno + '\'' +
                ", CusName='" + CusName + '\'' +
                ", MaterialNum='" + MaterialNum + '\'' +
                ", MaterialName='" + MaterialName + '\'' +
                ", MaterialBat='" + MaterialBat + '\'' +
                ", Outnum='" + Outnum + '\'' +
                ", Innum='" + Innum + '\'' +
                ", RowNum='" + RowNum + '\'' +
                ", DeStorageNum='" + DeStorageNum + '\'' +
                ", PackingNum='" + PackingNum + '\'' +
                ", Package='" + Package + '\'' +
                '}';
    }
}
