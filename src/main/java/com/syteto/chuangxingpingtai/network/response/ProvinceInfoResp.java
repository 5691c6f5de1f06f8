/*
 * Binds an XML reply rooted at ProvinceInfo to a header and a list of InfoDetail entries, each
 * read as a ProvinceInfoDetailResp holding one CalCusStation value.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ProvinceInfo")
public class ProvinceInfoResp {
    /**
     * Mandatory by default, so a reply lacking HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline, optional list of unwrapped InfoDetail children. It starts empty, so a reply with no
     * entries yields an empty list rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = ProvinceInfoDetailResp.class)
    private ArrayList<ProvinceInfoDetailResp> provinceInfoDetailResps=new ArrayList<ProvinceInfoDetailResp>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ArrayList<ProvinceInfoDetailResp> getProvinceInfoDetailResps() {
        return provinceInfoDetailResps;
    }

    public void setProvinceInfoDetailResps(ArrayList<ProvinceInfoDetailResp> provinceInfoDetailResps) {
        this.provinceInfoDetailResps = provinceInfoDetailResps;
    }

    @Override
    public String toString() {
        return "ProvinceInfoResp{" +
                "respHeader=" + respHeader +
                ", provinceInfoDetailResps=" + provinceInfoDetailResps +
                '}';
    }
}
