/*
 * One detail row of the loss upload request: three optional string elements, Responsible,
 * ResponsibleMon and Remark, under a root named InfoDetail.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_UnusualSelectFixedlossUploadReq1 {

    /**
     * Each field is optional, so a null value is simply omitted from the XML. A row with all three
     * null therefore serializes as an empty element.
     */
    @Element(name = "Responsible", required = false)
    public String Responsible;
    @Element(name = "ResponsibleMon", required = false)
    public String ResponsibleMon;
    /**
     * Free text; it is written exactly as set, with no length or content check here.
     */
    @Element(name = "Remark", required = false)
    public String Remark;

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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public String toString() {
        return "T_UnusualSelectFixedlossUploadReq1{" +
                "Responsible='" + Responsible + '\'' +
                ", ResponsibleMon='" + ResponsibleMon + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
