/*
 * Holds one InfoDetail row of a TimeTypeInfo reply, reading only the optional TimeType element
 * into a string.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class TimeTypeInfoDetailResp {
    /**
     * Left null when the row has no TimeType element, since it is not required.
     */
    @Element(name = "TimeType",required = false)
    public String TimeType;

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    @Override
    public String toString() {
        return "TimeTypeInfoDetailResp{" +
                "TimeType='" + TimeType + '\'' +
                '}';
    }
}
