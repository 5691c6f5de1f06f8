/*
 * One TaskDetail entry holding CusName, TotalNum and Count as optional strings, each read from the
 * child element of the same name.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TaskDetail")
public class PickTaskDetailResp {

    @Element(name = "CusName", required = false)
    public String CusName;

    public String getCusName() {
        return this.CusName;
    }

    public void setCusName(String CusName) {
        this.CusName = CusName;
    }

    /**
     * TotalNum and Count stay strings and nothing here parses them, so non-numeric text reaches
     * callers unchanged. Each is null when its element is absent.
     */
    @Element(name = "TotalNum", required = false)
    public String TotalNum;

    public String getTotalNum() {
        return this.TotalNum;
    }

    public void setTotalNum(String TotalNum) {
        this.TotalNum = TotalNum;
    }

    @Element(name = "Count", required = false)
    public String Count;

    public String getCount() {
        return this.Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields, so missing values print as 'null'.
        return "PickTaskDetailResp{" +
                "CusName='" + CusName + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", Count='" + Count + '\'' +
                '}';
    }
}
