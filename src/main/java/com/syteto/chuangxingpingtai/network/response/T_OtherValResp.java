/*
 * Maps the T_OtherVal reply: a mandatory HEADER read with the extended
 * T_OtherValReceivingstationRespHeader, which carries paging and HejiInfo data, followed by any
 * number of InfoDetail rows.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 接站配载
 *
 */

@Root(name = "T_OtherVal")
public class T_OtherValResp {

    /**
     * Mandatory; a document without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public T_OtherValReceivingstationRespHeader respHeader;

    /**
     * InfoDetail rows repeat directly under the root with no wrapper; the list starts empty so a
     * reply with no rows yields an empty list rather than null.
     */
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

    @Override
    public String toString() {
        return "T_OtherValReceivingstationResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
