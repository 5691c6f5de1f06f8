/*
 * Holds one station row with two count values kept as text, plus a mutable selection flag for a
 * list view. The constructor fills only the three text fields. Tag starts false and changes
 * through setTag or by direct assignment, since it is public.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class DispatchInfoBean implements Serializable {
    private String Station;
    private String TotalNum;
    private String Count;
    /**
     * A primitive, so it can never be null. It is left out of toString, so debug output does not
     * show selection state.
     */
    public  boolean Tag;//用于recycleview选中状态保存

    public DispatchInfoBean(String station,String totalNum,String count){
        this.Station=station;
        this.TotalNum=totalNum;
        this.Count=count;
    }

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

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    @Override
    public String toString() {
        return "DispatchInfoBean{" +
                "Station='" + Station + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", Count='" + Count + '\'' +
                '}';
    }
}
