/*
 * Maps a reply rooted at WarehousingAdd that carries only a required header. Any result lies in
 * that header, and a reply without HEADER fails deserialization because the element is required.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 仓管数据返回对象
 */

@Root(name = "WarehousingAdd")
public class WarehousingAddResp {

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
