/*
 * Holds one detail record of an exception or problem shipment, read from XML by the Simple XML
 * framework: each annotated field is filled from the child element with the same annotated name,
 * and the getters and setters only read or replace those fields. Every element is optional, so any
 * field may be null after parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 异常详情  问题件详情
 */
@Root(name = "T_UnusualDetailInfoDetail")
public class T_UnusualDetailResp3 {
    /**
     * Elements are matched by the annotation's name, case-sensitively, not by the field name; if
     * the Responsible element is absent, this field stays null.
     */
    @Element(name = "Responsible", required = false)
    public String Responsible;
    @Element(name = "ResponsibleContact", required = false)
    public String ResponsibleContact;
    @Element(name = "ResponsibleTel", required = false)
    public String ResponsibleTel;
    /**
     * Kept as raw text with no number parsing here, so callers must convert it and handle an empty
     * or malformed value themselves.
     */
    @Element(name = "ResponsibleMon", required = false)
    public String ResponsibleMon;
    @Element(name = "Remark", required = false)
    public String Remark;
    @Element(name = "CargoNum", required = false)
    public String CargoNum;

    public String getResponsible() {
        return Responsible;
    }

    public void setResponsible(String responsible) {
        Responsible = responsible;
    }

    public String getResponsibleContact() {
        return ResponsibleContact;
    }

    public void setResponsibleContact(String responsibleContact) {
        ResponsibleContact = responsibleContact;
    }

    public String getResponsibleTel() {
        return ResponsibleTel;
    }

    public void setResponsibleTel(String responsibleTel) {
        ResponsibleTel = responsibleTel;
    }

    public String getResponsibleMon() {
        return ResponsibleMon;
    }

    public void setResponsibleMon(String responsibleMon) {
        ResponsibleMon = responsibleMon;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public void setCargoNum(String cargoNum) {
        CargoNum = cargoNum;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, e.g. Remark='null', so a missing value
        // and the literal text null look the same in logs.
        return "T_UnusualDetailResp3{" +
                "Responsible='" + Responsible + '\'' +
                ", ResponsibleContact='" + ResponsibleContact + '\'' +
                ", ResponsibleTel='" + ResponsibleTel + '\'' +
                ", ResponsibleMon='" + ResponsibleMon + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                '}';
    }
}
