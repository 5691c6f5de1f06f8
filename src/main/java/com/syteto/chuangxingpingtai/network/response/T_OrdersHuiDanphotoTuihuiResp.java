/*
 * Maps the T_OrdersHuiDanphotoTuihui XML reply into a mandatory header and a list of InfoDetail
 * records read as T_OrdersReturnNumResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersHuiDanphotoTuihui")
public class T_OrdersHuiDanphotoTuihuiResp {

    /**
     * Because required=false is not set, a reply missing HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public T_OrdersReturnNumRespHeader respHeader;

    /**
     * The entries are read inline from InfoDetail children of the root. The list is empty rather
     * than null when the object is first built.
     */
    @ElementList(inline = true, required = false, type = T_OrdersReturnNumResp1.class,name = "InfoDetail")
    private List<T_OrdersReturnNumResp1> shenHeRespList = new ArrayList<>(0);

    public T_OrdersReturnNumRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OrdersReturnNumRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * The getter hands back the live list, so a caller's changes alter this object's contents.
     */
    public List<T_OrdersReturnNumResp1> getShenHeRespList() {
        return shenHeRespList;
    }

    public void setShenHeRespList(List<T_OrdersReturnNumResp1> shenHeRespList) {
        this.shenHeRespList = shenHeRespList;
    }

    @Override
    public String toString() {
        // Output carries the label T_OrdersReturnNumResp, which several other reply types here
        // share.
        return "T_OrdersReturnNumResp{" +
                "respHeader=" + respHeader +
                ", shenHeRespList=" + shenHeRespList +
                '}';
    }
}
