/*
 * Maps the T_DistrListsFHQX reply as a required T_DistrListsFHRespHeader followed by zero or more
 * InfoDetail entries of type T_DistrListsFHResp1. It has the same layout as the other
 * T_DistrListsFH replies, so code written for one list of entries works with any of them.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsFHQX")
public class T_DistrListsFHQXResp {
    /**
     * Because required is left at its default of true, parsing fails outright when the header
     * element is missing.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;

    /**
     * InfoDetail elements are read without a wrapper. If there are none, the list stays empty
     * rather than null, since the element is optional and the field is initialised.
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
     * Returns the same list instance the object holds, so edits are visible to every holder of
     * this response.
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
