/*
 * Binds the XML reply rooted at T_OtherValHZ: a T_OtherValReceivingstationRespHeader is built from
 * the required HEADER element, and a list of T_OtherValReceivingstationResp1 rows is built from
 * the inline InfoDetail children.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OtherValHZ")
public class T_OtherValHZResp {
    @Element(name = "HEADER")
    public T_OtherValReceivingstationRespHeader respHeader;

    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OtherValReceivingstationResp1.class)
    private List<T_OtherValReceivingstationResp1> selectDetailResps = new ArrayList<>(0);

    public T_OtherValReceivingstationRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_OtherValReceivingstationRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OtherValReceivingstationResp1> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_OtherValReceivingstationResp1> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    /**
     * Relies on ArrayList.toString, so the rows appear in brackets, each printed by its own
     * toString. With no rows and no header the result is
     * T_OtherValReceivingstationResp{respHeader=null, selectDetailResps=[]}.
     */
    @Override
    public String toString() {
        return "T_OtherValReceivingstationResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
