/*
 * Maps a T_OrdersCustomerPriceSettingsSelect response into its required HEADER and a list of
 * InfoDetail entries, each parsed as a T_OrdersCustomerPriceSettingsSelectResp1. It has no
 * toString override, so printing it shows only the default class name and hash.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersCustomerPriceSettingsSelect")
public class T_OrdersCustomerPriceSettingsSelectResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Inline list that starts empty, so a response with no InfoDetail elements yields an empty
     * list from the getter.
     */
    @ElementList(inline = true, name = "InfoDetail",required = false,type = T_OrdersCustomerPriceSettingsSelectResp1.class)
    private List<T_OrdersCustomerPriceSettingsSelectResp1> caiDanTypeResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_OrdersCustomerPriceSettingsSelectResp1> getCaiDanTypeResp1s() {
        return caiDanTypeResp1s;
    }

    public void setCaiDanTypeResp1s(List<T_OrdersCustomerPriceSettingsSelectResp1> caiDanTypeResp1s) {
        this.caiDanTypeResp1s = caiDanTypeResp1s;
    }
}
