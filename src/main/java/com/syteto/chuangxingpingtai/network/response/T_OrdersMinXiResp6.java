/*
 * Maps one TlistT_TotalDailyMinXi XML element into seven optional String fields via Simple XML,
 * with getters, setters and a toString. A missing tag leaves its field null, and nothing is parsed
 * or validated.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The warning suppression only affects build-time warnings; it changes neither XML binding nor
 * runtime behaviour.
 */
@SuppressWarnings("ALL")
@Root(name = "TlistT_TotalDailyMinXi")
public class T_OrdersMinXiResp6 {

    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "OP", required = false)
    public String OP;

    /**
     * OPTime and FHOPTime are kept as raw text; compare or sort them only after parsing.
     */
    @Element(name = "OPTime", required = false)
    public String OPTime;

    /**
     * Mon is text; parse it before arithmetic and handle null or blank.
     */
    @Element(name = "Mon", required = false)
    public String Mon;

    @Element(name = "FHOPTime", required = false)
    public String FHOPTime;

    @Element(name = "FHOP", required = false)
    public String FHOP;

    /**
     * Declared last among the fields, yet toString prints it first.
     */
    @Element(name = "SubTypeName", required = false)
    public String SubTypeName;

    public String getSubTypeName() {
        return SubTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        SubTypeName = subTypeName;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getMon() {
        return Mon;
    }

    public void setMon(String mon) {
        Mon = mon;
    }

    public String getFHOPTime() {
        return FHOPTime;
    }

    public void setFHOPTime(String FHOPTime) {
        this.FHOPTime = FHOPTime;
    }

    public String getFHOP() {
        return FHOP;
    }

    public void setFHOP(String FHOP) {
        this.FHOP = FHOP;
    }

    /**
     * Prints SubTypeName first, then the other six fields in declaration order; null fields show
     * as 'null'.
     */
    @Override
    public String toString() {
        return "T_OrdersMinXiResp6{" +
                "SubTypeName='" + SubTypeName + '\'' +
                ", Bran='" + Bran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Mon='" + Mon + '\'' +
                ", FHOPTime='" + FHOPTime + '\'' +
                ", FHOP='" + FHOP + '\'' +
                '}';
    }
}
