/*
 * Holds one InfoDetail row of a SearchInfo reply: customer name, material number, name and batch,
 * location, stock and packing counts, and package. All of these are optional raw text; a missing
 * element leaves its field null, and nothing is converted to numbers.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SearchInfoDetailResp {
    @Element(name = "CusName",required = false)
    public String CusName;
    @Element(name = "MaterialNum",required = false)
    public String MaterialNum;
    @Element(name = "MaterialName",required = false)
    public String MaterialName;
    @Element(name = "MaterialBat",required = false)
    public String MaterialBat;
    @Element(name = "Location",required = false)
    public String Location;
    /**
     * Stocknum and PackingNum arrive as strings, so parse them before any arithmetic, allowing for
     * null or blank values; the lower-case n in Stocknum matches the element name and must stay.
     */
    @Element(name = "Stocknum",required = false)
    public String Stocknum;
    @Element(name = "PackingNum",required = false)
    public String PackingNum;
    /**
     * Package is a legal Java field name because only the lower-case package is a keyword; the
     * setter takes aPackage as its parameter and assigns the field without this.
     */
    @Element(name = "Package",required = false)
    public String Package;

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getMaterialNum() {
        return MaterialNum;
    }

    public void setMaterialNum(String materialNum) {
        MaterialNum = materialNum;
    }

    public String getMaterialName() {
        return MaterialName;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    public String getMaterialBat() {
        return MaterialBat;
    }

    public void setMaterialBat(String materialBat) {
        MaterialBat = materialBat;
    }

    /**
     * Location is passed through as received, with no format check.
     */
    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getStocknum() {
        return Stocknum;
    }

    public void setStocknum(String stocknum) {
        Stocknum = stocknum;
    }

    public String getPackingNum() {
        return PackingNum;
    }

    public void setPackingNum(String packingNum) {
        PackingNum = packingNum;
    }

    public String getPackage() {
        return Package;
    }

    public void setPackage(String aPackage) {
        Package = aPackage;
    }

    /**
     * Lists all eight fields in declaration order with values in single quotes; null fields print
     * as 'null'.
     */
    @Override
    public String toString() {
        return "SearchInfoDetailResp{" +
                "CusName='" + CusName + '\'' +
                ", MaterialNum='" + MaterialNum + '\'' +
                ", MaterialName='" + MaterialName + '\'' +
                ", MaterialBat='" + MaterialBat + '\'' +
                ", Location='" + Location + '\'' +
                ", Stocknum='" + Stocknum + '\'' +
                ", PackingNum='" + PackingNum + '\'' +
                ", Package='" + Package + '\'' +
                '}';
    }
}
