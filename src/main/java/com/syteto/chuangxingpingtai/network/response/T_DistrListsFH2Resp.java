/*
 * Maps the T_DistrListsFH2 reply as a required T_DistrListsFHRespHeader plus inline InfoDetail
 * entries read as T_DistrListsFHResp1. T_DistrListsFHResp and both QX variants have the same
 * layout, and only the root element name differs, so the caller chooses the class for each reply.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsFH2")
public class T_DistrListsFH2Resp {
    /**
     * This field uses T_DistrListsFHRespHeader, not the RespHeader of the car-info replies, so
     * header handling written for one type cannot take the other. A missing HEADER makes the read
     * fail.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;


    /**
     * The entries appear directly under the root. With none present, the field keeps its empty
     * initial list, because required is false.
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
     * Hands out the stored list itself, so changes made through it affect this object.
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
