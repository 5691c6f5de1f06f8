/*
 * Maps the T_DistrListsFH reply: a required T_DistrListsFHRespHeader and a list of InfoDetail
 * entries read as T_DistrListsFHResp1, in the order they appear. The two other T_DistrListsFH
 * reply classes and T_DistrListsFHQXResp have the same fields and accessors.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <p>Description  : 派单父类。</p>
 */
@Root(name = "T_DistrListsFH")
public class T_DistrListsFHResp {
    /**
     * The header type differs from the RespHeader used elsewhere. Because the element is required,
     * a reply lacking HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;


    /**
     * Entries are not wrapped. With no InfoDetail elements the list is empty rather than null,
     * unless a caller has set it to null.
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
     * The live list is returned, so callers must not treat it as a private snapshot.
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
