/*
 * Maps a TransComInfo reply with Simple XML: a HEADER element, and any number of InfoDetail
 * elements, each parsed as KuaiDiGongSiDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response.zhongzhuanhuandan;

import java.util.ArrayList;
import java.util.List;

import com.syteto.chuangxingpingtai.network.response.RespHeader;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "TransComInfo")
public class KuaiDiGongSiResp {
    /**
     * required defaults to true, so a reply without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * inline means the InfoDetail elements sit directly under TransComInfo, with no wrapping list
     * element.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = KuaiDiGongSiDetailResp.class)
    private List<KuaiDiGongSiDetailResp> kuaiDiGongSiDetail = new ArrayList<>(0);

    public List<KuaiDiGongSiDetailResp> getKuaiDiGongSiDetail() {
        return kuaiDiGongSiDetail;
    }
}
