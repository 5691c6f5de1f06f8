/*
 * Holds one InfoDetail entry of the HeadquartersIdSelect3 reply. It carries HeadquartersId and
 * InterId as in the Select2 entry, plus T_BranchSetsId and RecePoints. Every element is optional,
 * so each field holds either its element's text or null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class HeadquartersIdSelect3DetailResp {
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;
    @Element(name = "InterId", required = false)
    public String InterId;
    /**
     * The XML name keeps its underscore, and the accessors follow it as getT_BranchSetsId and
     * setT_BranchSetsId.
     */
    @Element(name = "T_BranchSetsId", required = false)
    public String T_BranchSetsId;
    /**
     * RecePoints is stored as one string and is not split or parsed here.
     */
    @Element(name = "RecePoints", required = false)
    public String RecePoints;

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getT_BranchSetsId() {
        return T_BranchSetsId;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment targets the field.
     */
    public void setT_BranchSetsId(String t_BranchSetsId) {
        T_BranchSetsId = t_BranchSetsId;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    /**
     * Prints all four fields in declaration order, with nulls shown as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "HeadquartersIdSelect3DetailResp{" +
                "HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", T_BranchSetsId='" + T_BranchSetsId + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                '}';
    }
}
