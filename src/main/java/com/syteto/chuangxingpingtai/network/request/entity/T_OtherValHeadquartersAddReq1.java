/*
 * One row of the headquarters add request: two optional string elements, Responsible and
 * ResponsibleMon, under a MinXiInfo element.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "MinXiInfo")
public class T_OtherValHeadquartersAddReq1 {

    /**
     * Optional: a null value is left out of the XML, and an absent element leaves the field null
     * when reading. The fields are public, so the serializer and callers can also reach them
     * without the accessors.
     */
    @Element(name = "Responsible", required = false)
    public String Responsible;
    @Element(name = "ResponsibleMon", required = false)
    public String ResponsibleMon;

    public String getResponsible() {
        return Responsible;
    }

    public void setResponsible(String responsible) {
        Responsible = responsible;
    }

    public String getResponsibleMon() {
        return ResponsibleMon;
    }

    public void setResponsibleMon(String responsibleMon) {
        ResponsibleMon = responsibleMon;
    }

    @Override
    public String toString() {
        return "T_OtherValHeadquartersAddReq1{" +
                "Responsible='" + Responsible + '\'' +
                ", ResponsibleMon='" + ResponsibleMon + '\'' +
                '}';
    }
}
