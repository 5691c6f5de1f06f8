/*
 * Binds an XML reply rooted at ProceedsByCityNew to a header and a list of InfoDetail entries read
 * as ProceedsByCityDetailResp. The accessors are named getCityDetailResps and setCityDetailResps
 * but act on the proceedsByCityDetailResps field.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ProceedsByCityNew")
public class ProceedsByCityResp {
    /**
     * Mandatory by default, so a reply without HEADER is rejected.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * Inline and optional, so absent entries leave this initial empty list in place.
     */
    @ElementList(inline = true,name = "InfoDetail", required = false, type = ProceedsByCityDetailResp.class)
    private ArrayList<ProceedsByCityDetailResp> proceedsByCityDetailResps=new ArrayList<ProceedsByCityDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ProceedsByCityDetailResp> getCityDetailResps() {
        return proceedsByCityDetailResps;
    }

    public void setCityDetailResps(ArrayList<ProceedsByCityDetailResp> cityDetailResps) {
        this.proceedsByCityDetailResps = cityDetailResps;
    }

    @Override
    public String toString() {
        return "ProceedsByCityResp{" +
                "respHeader=" + respHeader +
                ", cityDetailResps=" + proceedsByCityDetailResps +
                '}';
    }
}
