/*
 * Maps the InfoSetInfo reply to the required HEADER element plus zero or more InfoDetail elements
 * placed directly under the root. Each InfoDetail element is read into an InfoSetInfoResp1. The
 * list field starts as an empty ArrayList when the object is constructed.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "InfoSetInfo")
public class InfoSetInfoResp {
    /**
     * Prints the header and then the entries, each through its own toString.
     */
    @Override
    public String toString() {
        return "InfoSetInfoResp{" +
                "respHeader=" + respHeader +
                ", setInfoResp1s=" + setInfoResp1s +
                '}';
    }

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * This is an inline list whose name matches InfoSetInfoResp1's root name, InfoDetail.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = InfoSetInfoResp1.class)
    private List<InfoSetInfoResp1> setInfoResp1s = new ArrayList<InfoSetInfoResp1>(0);

    /**
     * Returns the held list, not a copy.
     */
    public List<InfoSetInfoResp1> getSetInfoResp1s() {
        return setInfoResp1s;
    }

    /**
     * Replaces the list reference; passing null makes the getter return null.
     */
    public void setSetInfoResp1s(List<InfoSetInfoResp1> setInfoResp1s) {
        this.setInfoResp1s = setInfoResp1s;
    }
}
