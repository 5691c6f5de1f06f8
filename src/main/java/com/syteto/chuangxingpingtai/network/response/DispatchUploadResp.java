/*
 * Holds the parsed DispatchUpload reply, which contains only the required HEADER; a reply missing
 * it fails to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 调车界面上传，网络响应
 */
@Root(name = "DispatchUpload")
public class DispatchUploadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    /**
     * Parsing does not need this setter, since Simple XML assigns the annotated field directly.
     */
    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    @Override
    public String toString() {
        return "DispatchUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
