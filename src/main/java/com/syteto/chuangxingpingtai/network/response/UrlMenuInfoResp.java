/*
 * Maps an XML reply rooted at UrlInfo into a RespHeader and a list of UrlMenuInfoDetailResp rows,
 * both filled by Simple XML through reflection.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The reply's root element must be named UrlInfo; the class name plays no part in matching.
 */
@Root(name = "UrlInfo")
public class UrlMenuInfoResp {
    /**
     * Required by default, so a reply missing HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    public RespHeader getRespHeader() {
        return respHeader;
    }
    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }
    /**
     * Rows are inline InfoDetail elements; if none arrive, the empty list set here stays, not
     * null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = UrlMenuInfoDetailResp.class)
    private List<UrlMenuInfoDetailResp> urlMenuInfoDetailRespList = new ArrayList<>(0);

    public List<UrlMenuInfoDetailResp> getUrlMenuInfoDetailRespList() {
        return urlMenuInfoDetailRespList;
    }

    public void setUrlMenuInfoDetailRespList(List<UrlMenuInfoDetailResp> urlMenuInfoDetailRespList) {
        this.urlMenuInfoDetailRespList = urlMenuInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "UrlMenuInfoResp{" +
                "respHeader=" + respHeader +
                ", urlMenuInfoDetailRespList=" + urlMenuInfoDetailRespList +
                '}';
    }
}
