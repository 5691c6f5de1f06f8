/*
 * Maps a DsfareUpload reply holding a HEADER child and a DsfareDetail child; the latter is read
 * into the DsfareDetail type with its thirteen required elements. Both children are required, so a
 * reply missing either one makes the Simple XML read throw.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DsfareUpload")
public class DsfareUploadResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    @Element(name = "DsfareDetail")
    public DsfareDetail dsfareDetail;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public DsfareDetail getDsfareDetail() {
        return dsfareDetail;
    }

    public void setDsfareDetail(DsfareDetail dsfareDetail) {
        this.dsfareDetail = dsfareDetail;
    }

    @Override
    public String toString() {
        return "DsfareUploadResp{" +
                "respHeader=" + respHeader +
                ", dsfareDetail=" + dsfareDetail +
                '}';
    }
}
