/*
 * Binds a CargoLabelFormatInfo response: a required HEADER plus inline InfoDetail entries, each
 * parsed into CargoLabelFormatInfoResp1 with a format name and an Inturn value.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CargoLabelFormatInfo")
public class CargoLabelFormatInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * The InfoDetail tags sit directly under the root because inline is true; when none are
     * present, the list stays empty instead of null.
     */
    @ElementList(name = "InfoDetail", type = CargoLabelFormatInfoResp1.class, inline = true, required = false)
    private List<CargoLabelFormatInfoResp1> carInfoDetailRespList = new ArrayList<>(0);

    public List<CargoLabelFormatInfoResp1> getCarInfoDetailRespList() {
        return carInfoDetailRespList;
    }

    public void setCarInfoDetailRespList(List<CargoLabelFormatInfoResp1> carInfoDetailRespList) {
        this.carInfoDetailRespList = carInfoDetailRespList;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Prints only the header; the InfoDetail entries are not included in the output.
     */
    @Override
    public String toString() {
        return "CargoLabelFormatInfoResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
