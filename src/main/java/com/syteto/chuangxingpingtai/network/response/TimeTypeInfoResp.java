/*
 * Maps the TimeTypeInfo XML reply into a required HEADER and an ordered list of
 * TimeTypeInfoDetailResp rows. There are no setters, so values come from Simple XML writing the
 * annotated fields during parsing; respHeader, being public, can also be assigned directly.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TimeTypeInfo")
public class TimeTypeInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader; // 消息头
    @ElementList(inline = true, name = "InfoDetail",required = false,type = TimeTypeInfoDetailResp.class)
    private List<TimeTypeInfoDetailResp> timeTypeInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Returns the list itself, so changes a caller makes to it alter this object's rows.
     */
    public List<TimeTypeInfoDetailResp> getTimeTypeInfoDetailResps() {
        return timeTypeInfoDetailResps;
    }

    @Override
    public String toString() {
        return "TimeTypeInfoResp{" +
                "respHeader=" + respHeader +
                ", timeTypeInfoDetailResps=" + timeTypeInfoDetailResps +
                '}';
    }
}
