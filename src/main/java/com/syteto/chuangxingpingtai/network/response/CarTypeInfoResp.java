/*
 * Binds a CarTypeInfo response with the same shape as CarDriverInfoResp: a required HEADER and
 * inline CarDetail entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CarTypeInfo")
public class CarTypeInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The entries reuse CarDriverInfoDetailResp, so vehicle-type data arrives in that class's
     * fields such as CarType and TypeName. Any tags a CarTypeInfo entry lacks are left null.
     */
    @ElementList(name = "CarDetail", type = CarDriverInfoDetailResp.class, inline = true, required = false)
    private List<CarDriverInfoDetailResp> carDriverInfoDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<CarDriverInfoDetailResp> getCarDriverInfoDetailResps() {
        return carDriverInfoDetailResps;
    }

    /**
     * Replaces the list wholesale, and passing null makes the getter return null afterwards.
     */
    public void setCarDriverInfoDetailResps(List<CarDriverInfoDetailResp> carDriverInfoDetailResps) {
        this.carDriverInfoDetailResps = carDriverInfoDetailResps;
    }

    @Override
    public String toString() {
        return "CarTypeInfoResp{" +
                "respHeader=" + respHeader +
                ", carDriverInfoDetailResps=" + carDriverInfoDetailResps +
                '}';
    }
}
