/*
 * Describes a T_OrdersMonthMonJjiao response with the same shape as the 3 variant, but its
 * InfoDetail rows are read as T_OrdersMonthMonJjiaoResp1 objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMonthMonJjiao")
public class T_OrdersMonthMonJjiaoResp {

    /**
     * HEADER is required by Simple XML's default, so reading a document without it throws rather
     * than producing a null header.
     */
    @Element(name = "HEADER")
    public T_OrdersMonthMonJjiaoRespHeader respHeader;


    /**
     * Entries appear as sibling InfoDetail elements with no wrapper, and a response with none of
     * them is allowed.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersMonthMonJjiaoResp1.class)
    private List<T_OrdersMonthMonJjiaoResp1> monJjiaoResp1s;

    {
        // Starting empty means getMonJjiaoResp1s returns a list, not null, before any rows are
        // added.
        monJjiaoResp1s = new ArrayList<>(0);
    }

    public T_OrdersMonthMonJjiaoRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersMonthMonJjiaoRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersMonthMonJjiaoResp1> getMonJjiaoResp1s() {
        return monJjiaoResp1s;
    }

    public void setMonJjiaoResp1s(List<T_OrdersMonthMonJjiaoResp1> monJjiaoResp1s) {
        this.monJjiaoResp1s = monJjiaoResp1s;
    }

    @Override
    public String toString() {
        return "T_OrdersMonthMonJjiaoResp{" +
                "respHeader=" + respHeader +
                ", monJjiaoResp1s=" + monJjiaoResp1s +
                '}';
    }
}
