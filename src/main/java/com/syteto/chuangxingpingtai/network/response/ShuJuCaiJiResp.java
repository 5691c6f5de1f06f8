/*
 * Maps a DAUploadInfo reply onto a required InfoDetail element and a required HEADER. Both must be
 * present, or deserialization fails, so a parsed instance has non-null values in both fields
 * unless a setter later stores null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// 数据采集
@Root(name = "DAUploadInfo")
public class ShuJuCaiJiResp {

    /**
     * Unlike most list replies, this is a single required element: a second InfoDetail or a
     * missing one does not fit this mapping.
     */
    @Element(name = "InfoDetail")
    public ShuJuCaiJiDetail detail;

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public ShuJuCaiJiDetail getShuJuCaiJiDetail() {
        return detail;
    }

    public void setShuJuCaiJiDetail(ShuJuCaiJiDetail detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "ShuJuCaiJiResp{" +
                "respHeader=" + respHeader +
                ", dsfareDetail=" + detail +
                '}';
    }
}
