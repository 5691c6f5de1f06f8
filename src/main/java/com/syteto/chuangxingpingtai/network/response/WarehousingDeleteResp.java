/*
 * Maps a reply rooted at WarehousingDelete that holds only a required header, so the outcome must
 * be read from that header, and a missing HEADER makes deserialization fail.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "WarehousingDelete")
public class WarehousingDeleteResp {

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
