/*
 * Holds one summary row of the warehousing statistics reply; every element is optional and kept as
 * raw text, so an absent element leaves its field null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 入库统计网络响应
 */
@Root(name = "InfoDetail")
public class DeliveryWarehousingTJResp1 {

    @Element(name = "TypeS", required = false)
    public String TypeS;// 单据类型（O：运单，J：交接单，K：配载单）和入库单总数Z
    /**
     * Totals arrive as strings: a caller adding them must parse first, e.g. "12" becomes 12, and
     * guard against null or non-numeric text.
     */
    @Element(name = "NumberS", required = false)
    public String NumberS;// 总件数
    @Element(name = "NumberSNumB", required = false)
    public String NumberSNumB;// 总体积
    @Element(name = "NumberSNumC", required = false)
    public String NumberSNumC;// 总重量

    public String getTypeS() {
        return TypeS;
    }

    /**
     * Setters assign the capitalised field without this. because the lower-case parameter name
     * does not shadow it.
     */
    public void setTypeS(String typeS) {
        TypeS = typeS;
    }

    public String getNumberS() {
        return NumberS;
    }

    public void setNumberS(String numberS) {
        NumberS = numberS;
    }

    public String getNumberSNumB() {
        return NumberSNumB;
    }

    public void setNumberSNumB(String numberSNumB) {
        NumberSNumB = numberSNumB;
    }

    public String getNumberSNumC() {
        return NumberSNumC;
    }

    public void setNumberSNumC(String numberSNumC) {
        NumberSNumC = numberSNumC;
    }

    @Override
    public String toString() {
        return "DeliveryWarehousingTJResp1{" +
                "TypeS='" + TypeS + '\'' +
                ", NumberS='" + NumberS + '\'' +
                ", NumberSNumB='" + NumberSNumB + '\'' +
                ", NumberSNumC='" + NumberSNumC + '\'' +
                '}';
    }
}
