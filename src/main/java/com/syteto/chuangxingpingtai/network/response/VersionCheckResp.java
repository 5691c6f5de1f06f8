/*
 * Maps an XML reply rooted at VersionInfo into a RespHeader and at most one
 * VersionCheckDetailResp, exposed only through getters.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "VersionInfo")
public class VersionCheckResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Optional, so a reply without InfoDetail leaves data null; check it before calling getVersion
     * or getFileUrl.
     */
    @Element(name = "InfoDetail", required = false)
    public VersionCheckDetailResp data;

    public VersionCheckDetailResp getData() {
        return data;
    }

    @Override
    public String toString() {
        return "VersionCheckResp{" +
                "respHeader=" + respHeader +
                ", data=" + data +
                '}';
    }
}
