/*
 * Holds one InfoDetail row of the dispatch reply: a station and two counters, all optional text
 * fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 调车界面下拉时，长按条目获取，网络数据实体类
 */
@Root(name = "InfoDetail")
public class DispatchInfoDetailResp {

    /**
     * Fields are public, so code may read them directly as well as through the getters.
     */
    @Element(name = "Station", required = false)
    public String Station;
    /**
     * TotalNum and Count stay strings; parse them before comparing or summing, and treat a missing
     * element as null, not zero.
     */
    @Element(name = "TotalNum", required = false)
    public String TotalNum;
    @Element(name = "Count", required = false)
    public String Count;

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    @Override
    public String toString() {
        return "DispatchInfoDetailResp{" +
                "Station='" + Station + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", Count='" + Count + '\'' +
                '}';
    }
}
