/*
 * Maps the HandUpload reply, which carries only a HEADER element. That element is required by
 * default, so a reply without it fails to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * HandUpload
 * 客户端上传手动提交的数据返回
 */
@Root(name = "HandUpload")
public class HandUploadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Prints only the header, using RespHeader's own toString.
     */
    @Override
    public String toString() {
        return "HandUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
