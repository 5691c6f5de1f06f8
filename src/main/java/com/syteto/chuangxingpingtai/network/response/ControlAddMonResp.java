/*
 * Binds a reply whose root element is ControlAddMon and reads only its HEADER into a RespHeader.
 * HEADER is required by Simple's default, so a reply without it fails to read.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ControlAddMon")
public class ControlAddMonResp {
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
        return "ControlUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
