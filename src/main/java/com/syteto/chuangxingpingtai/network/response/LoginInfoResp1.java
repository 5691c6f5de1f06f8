/*
 * Holds one InfoDetail entry of the LoginInfo reply as ten optional text fields. Each field is
 * filled from the child element of the same name, or left null when that element is missing. The
 * class implements Serializable, and since every field is a String, an instance can go through
 * Java serialization as a whole.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class LoginInfoResp1 implements Serializable {

    /**
     * Id and Id1 are read from two separate elements.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "Id1", required = false)
    public String Id1;
    /**
     * The lower-case field names dSorts and cSorts carry over into the accessors as getdSorts and
     * getcSorts.
     */
    @Element(name = "dSorts", required = false)
    public String dSorts;
    @Element(name = "cSorts", required = false)
    public String cSorts;
    @Element(name = "xm", required = false)
    public String xm;
    @Element(name = "wdmc", required = false)
    public String wdmc;
    @Element(name = "Primarynode", required = false)
    public String Primarynode;
    @Element(name = "Secondarynode", required = false)
    public String Secondarynode;
    /**
     * SubIcon and Icon are separate optional elements, so either one can be null on its own.
     */
    @Element(name = "SubIcon", required = false)
    public String SubIcon;
    @Element(name = "Icon", required = false)
    public String Icon;

    public String getSubIcon() {
        return SubIcon;
    }

    public void setSubIcon(String subIcon) {
        SubIcon = subIcon;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    /**
     * The accessors return and assign the raw field text, with no conversion.
     */
    public String getdSorts() {
        return dSorts;
    }

    public void setdSorts(String dSorts) {
        this.dSorts = dSorts;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getcSorts() {
        return cSorts;
    }

    public void setcSorts(String cSorts) {
        this.cSorts = cSorts;
    }

    public String getId1() {
        return Id1;
    }

    public void setId1(String id1) {
        this.Id1 = id1;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getWdmc() {
        return wdmc;
    }

    public void setWdmc(String wdmc) {
        this.wdmc = wdmc;
    }

    public String getPrimarynode() {
        return Primarynode;
    }

    public void setPrimarynode(String primarynode) {
        this.Primarynode = primarynode;
    }

    public String getSecondarynode() {
        return Secondarynode;
    }

    public void setSecondarynode(String secondarynode) {
        this.Secondarynode = secondarynode;
    }

    /**
     * Prints only xm, wdmc, Primarynode and Secondarynode; Id, Id1, dSorts, cSorts, Icon and
     * SubIcon do not appear in the output.
     */
    @Override
    public String toString() {
        return "LoginInfoResp1{" +
                "xm='" + xm + '\'' +
                ", wdmc='" + wdmc + '\'' +
                ", Primarynode='" + Primarynode + '\'' +
                ", Secondarynode='" + Secondarynode + '\'' +
                '}';
    }
}
