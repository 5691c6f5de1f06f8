/*
 * Binds a CarDriverInfo response: a required HEADER followed by any number of CarDetail entries
 * parsed into CarDriverInfoDetailResp.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CarDriverInfo")
public class CarDriverInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * inline = true means the CarDetail tags sit directly under the root with no wrapper element.
     * When none are present, the field keeps its empty initial list.
     */
    @ElementList(name = "CarDetail", type = CarDriverInfoDetailResp.class, inline = true, required = false)
    private List<CarDriverInfoDetailResp> carDriverInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this response.
     */
    public List<CarDriverInfoDetailResp> getCarDriverInfoDetailResps() {
        return carDriverInfoDetailResps;
    }

    public void setCarDriverInfoDetailResps(List<CarDriverInfoDetailResp> carDriverInfoDetailResps) {
        this.carDriverInfoDetailResps = carDriverInfoDetailResps;
    }

    @Override
    public String toString() {
        return "CarDriverInfoResp{" +
                "respHeader=" + respHeader +
                ", carDriverInfoDetailResps=" + carDriverInfoDetailResps +
                '}';
    }
}
