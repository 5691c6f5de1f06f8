/*
 * Maps one CargoNameDetail element into a category and a cargo name, both optional strings that
 * stay null when their child is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CargoNameDetail")
public class GoodsNameDetailResp {

    @Element(name = "Category" ,required = false)
    public String Category;
    /**
     * The XML name is Cargoname with a lower-case n, and the child element must be spelled exactly
     * so to bind.
     */
    @Element(name = "Cargoname" ,required = false)
    public String Cargoname;

    public String getCategory() {
        return Category;
    }

    public String getCargoname() {
        return Cargoname;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setCargoname(String cargoname) {
        Cargoname = cargoname;
    }

    @Override
    public String toString() {
        return "GoodsNameDetailResp{" +
                "Category='" + Category + '\'' +
                ", Cargoname='" + Cargoname + '\'' +
                '}';
    }
}
