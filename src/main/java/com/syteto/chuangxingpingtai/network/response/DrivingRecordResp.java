/*
 * Binds a reply whose root element is TakethepieUpload onto a single HEADER element. The header is
 * required, so a reply lacking it makes the Simple XML read throw.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TakethepieUpload")
public class DrivingRecordResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "DriverFuelFillingResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
