/*
 * Maps the T_DistrListsFHQX2 reply: a required T_DistrListsFHRespHeader and any number of
 * unwrapped InfoDetail entries, each read into a T_DistrListsFHResp1. Its fields and accessors
 * match the other T_DistrListsFH reply classes, and only the root name is different.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsFHQX2")
public class T_DistrListsFHQX2Resp {
    /**
     * Required, so a reply without HEADER throws during parsing instead of yielding a null header.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;


    /**
     * Optional inline list. Zero InfoDetail children leave the initial empty ArrayList in place,
     * and each child found is added in document order.
     */
    @ElementList(name = "InfoDetail", inline = true, type = T_DistrListsFHResp1.class, required = false)
    private List<T_DistrListsFHResp1> selectDetailResps = new ArrayList<>(0);

    public T_DistrListsFHRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_DistrListsFHRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Not a defensive copy: callers share this list with the response.
     */
    public List<T_DistrListsFHResp1> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_DistrListsFHResp1> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_DistrListsFHResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
