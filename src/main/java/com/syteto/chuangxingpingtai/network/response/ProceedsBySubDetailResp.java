/*
 * Holds one InfoDetail entry of a ProceedsBySubNew reply as ten optional string fields, each
 * public and named exactly like its XML element. Values such as Amount, Wet, TotalNum and
 * TotalCount stay text, so any sums or comparisons need parsing by the caller.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ProceedsBySubDetailResp {
    /**
     * All ten elements are optional, and each one absent from the entry leaves its field null.
     */
    @Element(name = "SubCompany", required = false)
    public String SubCompany;
    @Element(name = "Amount", required = false)
    public String Amount;
    /**
     * Info1 through Info5 are read straight from the like-named elements, with no processing.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    /**
     * Wet, TotalNum and TotalCount are declared after the Info fields, but their accessors come
     * first. Declaration order has no effect on parsing, which matches by element name.
     */
    @Element(name = "Wet", required = false)
    public String Wet;
    @Element(name = "TotalNum", required = false)
    public String TotalNum;
    @Element(name = "TotalCount", required = false)
    public String TotalCount;

    public String getWet() {
        return Wet;
    }

    public void setWet(String wet) {
        Wet = wet;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getSubCompany() {
        return SubCompany;
    }

    public void setSubCompany(String subCompany) {
        SubCompany = subCompany;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * Shows only SubCompany and Amount, so the other eight fields do not appear in log output.
     */
    @Override
    public String toString() {
        return "ProceedsBySubDetailResp{" +
                "SubCompany='" + SubCompany + '\'' +
                ", Amount='" + Amount + '\'' +
                '}';
    }
}
