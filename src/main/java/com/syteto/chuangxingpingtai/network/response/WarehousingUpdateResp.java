/*
 * Maps a reply rooted at WarehousingUpdate that carries only a required header, so the outcome is
 * read from that header, and a reply lacking HEADER fails to deserialize.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 仓管数据返回对象
 */

@Root(name = "WarehousingUpdate")
public class WarehousingUpdateResp {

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
        return "WarehousingAddResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
