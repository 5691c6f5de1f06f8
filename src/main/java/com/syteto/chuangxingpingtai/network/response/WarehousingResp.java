/*
 * Maps a reply rooted at Warehousing into a required header and a list of inline InfoDetail
 * entries, each read as a WarehousingResp1 record.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Warehousing")
public class WarehousingResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The list starts empty and the entries are optional, so a reply with no records yields an
     * empty list; the setter can still replace it, including with null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = WarehousingResp1.class)
    private List<WarehousingResp1> warehousingResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<WarehousingResp1> getWarehousingResp1s() {
        return warehousingResp1s;
    }

    public void setWarehousingResp1s(List<WarehousingResp1> warehousingResp1s) {
        this.warehousingResp1s = warehousingResp1s;
    }

    @Override
    public String toString() {
        return "WarehousingResp{" +
                "respHeader=" + respHeader +
                ", warehousingResp1s=" + warehousingResp1s +
                '}';
    }
}
