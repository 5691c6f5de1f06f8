/*
 * Maps a SetUnusualUpload reply that carries nothing but a required HEADER, so any outcome has to
 * be read from that header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 待处理异常上传的响应类
 */
@Root(name = "SetUnusualUpload")
public class SetUnusualUploadResp {
    /**
     * Parsing fails if HEADER is absent.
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
        return "SetUnusualUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
