/*
 * Holds one InfoDetail summary row for Collecting1InfoResp: four optional text elements filled by
 * Simple XML, plus a Tag flag that the XML mapping ignores.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 异地提货对账单 提货金额、代收货款、
 * */
@Root(name = "InfoDetail")
public class Collecting1DetailResp {

    @Element(name = "a",required = false)
    public String a;//"开始日期--结束日期"
    /**
     * The totals arrive as text, so any sum or comparison needs the caller to parse them first; a
     * missing element leaves null, not zero.
     */
    @Element(name = "zPickMon",required = false)
    public String zPickMon;//"提货金额合计"
    @Element(name = "zCollectingMon",required = false)
    public String zCollectingMon;//"代收货款合计"
    @Element(name = "City",required = false)
    public String City;//"城市"


    /**
     * It has no annotation, so Simple XML leaves it at false. There is no accessor, so it is read
     * and set through the field.
     */
    public boolean Tag;

    public String getA() {
        return a;
    }

    /**
     * Tag is left out, so a printed row shows only the values that came from the reply.
     */
    @Override
    public String toString() {
        return "Collecting1DetailResp{" +
                "a='" + a + '\'' +
                ", zPickMon='" + zPickMon + '\'' +
                ", zCollectingMon='" + zCollectingMon + '\'' +
                ", City='" + City + '\'' +
                '}';
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getzPickMon() {
        return zPickMon;
    }

    public void setzPickMon(String zPickMon) {
        this.zPickMon = zPickMon;
    }

    public String getzCollectingMon() {
        return zCollectingMon;
    }

    public void setzCollectingMon(String zCollectingMon) {
        this.zCollectingMon = zCollectingMon;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }
}
