/*
 * Holds one InfoDetail entry with two optional string values, Type and OpType, as they appear in
 * the XML, with no conversion or checking.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_OrdersCaiDanTypeResp1 {
    /**
     * Both elements are optional, so an entry missing either one keeps that field null.
     */
    @Element(name = "Type", required = false)
    public String Type;
    @Element(name = "OpType", required = false)
    public String OpType;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getOpType() {
        return OpType;
    }

    public void setOpType(String opType) {
        OpType = opType;
    }

    @Override
    public String toString() {
        return "T_OrdersCaiDanTypeResp1{" +
                "Type='" + Type + '\'' +
                ", OpType='" + OpType + '\'' +
                '}';
    }
}
