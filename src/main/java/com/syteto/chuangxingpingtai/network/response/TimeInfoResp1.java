/*
 * Holds one InfoDetail row of a TimeInfo reply: two optional text values read from the TimeType
 * and Hint child elements.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class TimeInfoResp1 {
    /**
     * Both elements are optional, so either field stays null when its element is missing; toString
     * then prints the word null inside the quotes.
     */
    @Element(name = "TimeType",required = false)
    public String TimeType;//时间类型
    @Element(name = "Hint",required = false)
    public String Hint;//提醒

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    @Override
    public String toString() {
        return "TimeInfoResp1{" +
                "TimeType='" + TimeType + '\'' +
                ", Hint='" + Hint + '\'' +
                '}';
    }
}
