/*
 * Represents one InfoDetail element of a data-collection reply as two optional text values. An
 * absent child element leaves its field null, so callers of the getters must allow for null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 数据采集
 * */
@Root(name = "InfoDetail")
public class ShuJuCaiJiDetail {


    @Element(name = "CusName", required = false)
    public String CusName;
    /**
     * Kept as raw text; no parsing into a boolean or enum takes place here.
     */
    @Element(name = "Flag", required = false)
    public String Flag;

    public String getCusName() {
        return CusName;
    }

    public String getFlag() {
        return Flag;
    }

    @Override
    public String toString() {
        return "ShuJuCaiJiDetail{" +
                "CusName='" + CusName + '\'' +
                ", Flag='" + Flag + '\'' +
                '}';
    }
}
