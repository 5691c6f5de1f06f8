/*
 * Holds a parsed SubCompanyInfo response as a required HEADER plus inline InfoDetail entries read
 * as SubCompanyInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 获取分公司信息Response回复
 */
@Root(name = "SubCompanyInfo")
public class SubCompanyInfoResp {

    /**
     * Must be present in the XML, since this annotation keeps Simple XML's default of required.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @ElementList(inline = true, name = "InfoDetail", required = false, type = SubCompanyInfoDetailResp.class)
    private List<SubCompanyInfoDetailResp> infoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<SubCompanyInfoDetailResp> getInfoDetailResps() {
        return infoDetailResps;
    }

    /**
     * Replaces the list wholesale and accepts null, after which getInfoDetailResps returns null.
     */
    public void setInfoDetailResps(List<SubCompanyInfoDetailResp> infoDetailResps) {
        this.infoDetailResps = infoDetailResps;
    }

    @Override
    public String toString() {
        return "SubCompanyInfoResp{" +
                "respHeader=" + respHeader +
                ", infoDetailResps=" + infoDetailResps +
                '}';
    }
}
