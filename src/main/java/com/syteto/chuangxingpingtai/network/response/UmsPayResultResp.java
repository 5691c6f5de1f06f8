/*
 * Maps a UmsPayResult XML reply into a required header and a list of UmsPayResultDetailResp
 * entries, one per InfoDetail element placed directly under the root.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "UmsPayResult")
public class UmsPayResultResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * With required=false, a reply carrying no InfoDetail is accepted. The empty ArrayList start
     * value means a new instance returns an empty list, not null.
     */
    @ElementList(name = "InfoDetail", required = false, inline = true, type = UmsPayResultDetailResp.class)
    private List<UmsPayResultDetailResp> resultDetailResps = new ArrayList<>(0);


    /**
     * Returns the stored list itself, not a copy. The setter replaces it and will accept any list,
     * including null.
     */
    public List<UmsPayResultDetailResp> getResultDetailResps() {
        return resultDetailResps;
    }

    public void setResultDetailResps(List<UmsPayResultDetailResp> resultDetailResps) {
        this.resultDetailResps = resultDetailResps;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "UmsPayResultResp{" +
                "respHeader=" + respHeader +
                ", resultDetailResps=" + resultDetailResps +
                '}';
    }
}
