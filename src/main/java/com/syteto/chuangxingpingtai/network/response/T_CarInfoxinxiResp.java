/*
 * Maps the T_CarInfoxinxi reply as a required RespHeader plus any number of InfoDetail entries,
 * each read into a T_CarInfoxinxiResp1. Callers read the header first and then walk the list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_CarInfoxinxi")
public class T_CarInfoxinxiResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;


    /**
     * The entries appear unwrapped under the root. If there are none, the list stays empty rather
     * than null, because the element is optional and the field starts as an empty list.
     */
    @ElementList(name = "InfoDetail", inline = true, type = T_CarInfoxinxiResp1.class, required = false)
    private List<T_CarInfoxinxiResp1> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * The returned list is the live field, so adding or removing items here changes this object.
     */
    public List<T_CarInfoxinxiResp1> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_CarInfoxinxiResp1> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_CarInfoxinxiResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
