/*
 * Wraps a receiving-site-name query reply: a header plus any number of InfoDetail entries, each
 * parsed into T_UnusualReceSiteNameSelectResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 异常处理   收货站点名称查询
 *
 */
@Root(name = "T_UnusualReceSiteNameSelect")
public class T_UnusualReceSiteNameSelectResp {

    /**
     * No required flag is given, so Simple treats HEADER as mandatory, and a reply without it
     * fails to deserialize.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline means the InfoDetail elements sit directly under the root with no wrapping list
     * element. The list starts empty, so reading it before any parse returns no rows instead of
     * null.
     */
    @ElementList(name = "InfoDetail", inline = true, required = false, type = T_UnusualReceSiteNameSelectResp1.class)
    private List<T_UnusualReceSiteNameSelectResp1> selectResp2s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_UnusualReceSiteNameSelectResp1> getSelectResp2s() {
        return selectResp2s;
    }

    public void setSelectResp2s(List<T_UnusualReceSiteNameSelectResp1> selectResp2s) {
        this.selectResp2s = selectResp2s;
    }

    @Override
    public String toString() {
        return "T_UnusualReceSiteNameSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp2s=" + selectResp2s +
                '}';
    }
}
