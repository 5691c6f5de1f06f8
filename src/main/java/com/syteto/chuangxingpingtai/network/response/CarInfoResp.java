/*
 * Binds a CarInfo response: a required HEADER plus inline CarDetail entries parsed into
 * CarInfoDetailResp. There are no setters, so the parser fills the fields directly and other code
 * only reads them.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CarInfo")
public class CarInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Starts as an empty list, so a response with no CarDetail tags gives callers an empty list
     * rather than null.
     */
    @ElementList(name = "CarDetail", type = CarInfoDetailResp.class, inline = true, required = false)
    private List<CarInfoDetailResp> carInfoDetailRespList = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<CarInfoDetailResp> getCarInfoDetailRespList() {
        return carInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "CarInfoResp{" +
                "respHeader=" + respHeader +
                ", carInfoDetailRespList=" + carInfoDetailRespList +
                '}';
    }
}
