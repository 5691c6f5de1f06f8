/*
 * Maps a "RemarkInfo" reply to a RespRemarkHeader header and one RespRemarkInfoDetail. Both
 * elements are required, so a reply missing either one fails to parse instead of leaving a null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RemarkInfo")
public class RemarkInfoResp {

    @Element(name = "HEADER")
    public RespRemarkHeader respHeader;

    @Element(name = "InfoDetail")
    public RespRemarkInfoDetail RemarkInfoDetail;

    public RespRemarkHeader getRespHeader() {
        return respHeader;
    }

    public RespRemarkInfoDetail getRespRemarkInfoDetail() {
        return RemarkInfoDetail;
    }

    @Override
    public String toString() {
        return "RemarkInfoResp{" +
                "respHeader=" + respHeader +
                ", RemarkInfoDetail=" + RemarkInfoDetail +
                '}';
    }
}
