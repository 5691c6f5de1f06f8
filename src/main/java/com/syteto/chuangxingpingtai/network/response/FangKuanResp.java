/*
 * Maps a DsfareInfo reply into its required HEADER and an ordered list of DsfareDetail entries
 * parsed as DsfareDetailResp. It has getters only, so the list can be filled only by parsing or by
 * editing the list object returned by the getter.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DsfareInfo")
public class FangKuanResp {


    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline list: DsfareDetail elements appear straight under the root, none are required, and
     * the getter returns this same list object, not a copy.
     */
    @ElementList(inline = true, name = "DsfareDetail", type = DsfareDetailResp.class, required = false)
    private List<DsfareDetailResp> dsfareDetailRespRespList = new ArrayList<>(0);

    /**
     * 获取回执信息
     */
    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * 获取回执明细
     */
    public List<DsfareDetailResp> getDsfareDetailResp() {
        return dsfareDetailRespRespList;
    }

    @Override
    public String toString() {
        return "OrderUpResp{" +
                "respHeader=" + respHeader +
                ", dsfareDetailResp=" + dsfareDetailRespRespList +
                '}';
    }
}
