/*
 * Maps the CityInfo reply into its required header and a list of CityInfoDetailResp entries, one
 * for each inline InfoDetail element. There are no setters. Because the getter returns the field's
 * own list, code outside can change the entries only by mutating that returned list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 获取城市信息 —— 返回城市信息集合
 */
@Root(name = "CityInfo")
public class CityInfoResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Starts empty, so a reply with no cities yields an empty list rather than null.
     */
    @ElementList(name = "InfoDetail", required = false,inline = true,type = CityInfoDetailResp.class)
    private List<CityInfoDetailResp> cityInfoDetailResps = new ArrayList<>(0);

    public List<CityInfoDetailResp> getCityInfoDetailResps() {
        return cityInfoDetailResps;
    }

    @Override
    public String toString() {
        return "CityInfoResp{" +
                "respHeader=" + respHeader +
                ", cityInfoDetailResps=" + cityInfoDetailResps +
                '}';
    }
}
