/*
 * Maps one InfoDetail element of a SumLineInfoNew response onto seven optional strings with
 * getters and setters. Every value, including ones that look numeric, is kept as text, so sums or
 * comparisons need parsing first, and an absent element leaves its field null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SumLineInfoDetailResp {

    @Element(name = "PrestoreMon", required = false)
    public String PrestoreMon;

    @Element(name = "Province", required = false)
    public String Province;

    @Element(name = "Count", required = false)
    public String Count;

    @Element(name = "TotalNum", required = false)
    public String TotalNum;

    /**
     * zNowMon and zRNMon keep their lower-case first letter in the accessor names too: getzNowMon,
     * setzNowMon, getzRNMon and setzRNMon.
     */
    @Element(name = "zNowMon", required = false)
    public String zNowMon;

    @Element(name = "zRNMon", required = false)
    public String zRNMon;

    @Element(name = "ActMon", required = false)
    public String ActMon;


    public String getPrestoreMon() {
        return PrestoreMon;
    }

    public void setPrestoreMon(String prestoreMon) {
        PrestoreMon = prestoreMon;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getzNowMon() {
        return zNowMon;
    }

    public void setzNowMon(String zNowMon) {
        this.zNowMon = zNowMon;
    }

    public String getzRNMon() {
        return zRNMon;
    }

    public void setzRNMon(String zRNMon) {
        this.zRNMon = zRNMon;
    }

    public String getActMon() {
        return ActMon;
    }

    public void setActMon(String actMon) {
        ActMon = actMon;
    }

    @Override
    public String toString() {
        // PrestoreMon is left out, so it never shows in this output even when present.
        return "SumLineInfoDetailResp{" +
                "Province='" + Province + '\'' +
                ", Count='" + Count + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", zNowMon='" + zNowMon + '\'' +
                ", zRNMon='" + zRNMon + '\'' +
                ", ActMon='" + ActMon + '\'' +
                '}';
    }
}
