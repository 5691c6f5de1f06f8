package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One destination city of ProceedsByCityNew: its revenue, waybill count, piece count and weight,
 * all as the server's text (null when absent).
 */
@Root(name = "InfoDetail")
public class ProceedsByCityDetailResp {
    @Element(name = "EndCity", required = false)
    public String EndCity;
    @Element(name = "Amount", required = false)
    public String Amount;
    @Element(name = "TotalCount", required = false)
    public String TotalCount;
    @Element(name = "TotalNum", required = false)
    public String TotalNum;
    @Element(name = "Wet", required = false)
    public String Wet;

    public String getEndCity() {
        return EndCity;
    }

    public String getAmount() {
        return Amount;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public String getWet() {
        return Wet;
    }
}
