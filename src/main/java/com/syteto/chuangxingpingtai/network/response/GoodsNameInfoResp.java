/*
 * Maps a CargoNameInfo reply into the required HEADER and every CargoNameDetail child, in order,
 * as a list of GoodsNameDetailResp holding category and name.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CargoNameInfo")
public class GoodsNameInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline list with no wrapper element; a reply with no entries gives an empty list, and the
     * getter hands back the live list, so a caller's edits change this response.
     */
    @ElementList(inline = true, name = "CargoNameDetail", type = GoodsNameDetailResp.class, required = false)
    private List<GoodsNameDetailResp> goodsNameDetailRespList = new ArrayList<>(0);

    /**
     * 获取回执信息
     */
    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * 获取货物名称列表
     */
    public List<GoodsNameDetailResp> getGoodsNameDetailResp() {
        return goodsNameDetailRespList;
    }

    @Override
    public String toString() {
        return "GoodsNameInfoResp{" +
                "respHeader=" + respHeader +
                ", GoodsNameDetailResp=" + goodsNameDetailRespList +
                '}';
    }
}
