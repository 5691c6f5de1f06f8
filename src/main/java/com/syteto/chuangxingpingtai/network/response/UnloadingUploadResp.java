/*
 * Maps an XML reply rooted at UnloadingUpload that holds only a RespHeader, so the header is all a
 * caller gets back.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 返回 : 数据上传
 */
@Root(name = "UnloadingUpload")
public class UnloadingUploadResp {
    /**
     * Required by default, so a reply missing HEADER fails to parse.
     */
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
        return "UnloadingUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
