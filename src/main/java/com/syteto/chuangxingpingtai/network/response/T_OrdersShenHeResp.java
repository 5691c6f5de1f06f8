/*
 * Maps a response element to a required header plus an inline list of T_OrdersShenHeResp1 detail
 * records, read by the Simple XML framework. The accessors only read and replace those two fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersShenHe")
public class T_OrdersShenHeResp {

    /**
     * required is left at its default of true, so a response without a HEADER element fails to
     * parse instead of leaving this null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Detail records are optional and unwrapped. With none present, the list stays the empty
     * ArrayList it is created as.
     */
    @ElementList(inline = true,name = "InfoDetail", required = false,type = T_OrdersShenHeResp1.class)
    private List<T_OrdersShenHeResp1> shenHeRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersShenHeResp1> getShenHeRespList() {
        return shenHeRespList;
    }

    public void setShenHeRespList(List<T_OrdersShenHeResp1> shenHeRespList) {
        this.shenHeRespList = shenHeRespList;
    }

    /**
     * Prints the header and the list through their own toString methods.
     */
    @Override
    public String toString() {
        return "T_OrdersShenHeResp{" +
                "respHeader=" + respHeader +
                ", shenHeRespList=" + shenHeRespList +
                '}';
    }

}
