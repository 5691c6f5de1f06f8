/*
 * Maps the CarrierSettingsSelect reply into a required HEADER element, read into a RespHeader,
 * followed by zero or more InfoDetail entries. Each entry becomes a
 * CarrierSettingsSelectDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 承运商设置查询
 * */
@Root(name = "CarrierSettingsSelect")
public class CarrierSettingsSelectResp {

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * HEADER has no required flag, so Simple XML treats it as required, and a reply without it
     * fails to deserialize instead of leaving this null.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * With inline set, the InfoDetail elements sit directly under the root with no wrapper
     * element. The empty starting list means callers can loop over it without a null check when
     * none arrive.
     */
    @ElementList(name = "InfoDetail", required = false,inline = true,type = CarrierSettingsSelectDetailResp.class)
    private List<CarrierSettingsSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public List<CarrierSettingsSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<CarrierSettingsSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "CarrierSettingsSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
