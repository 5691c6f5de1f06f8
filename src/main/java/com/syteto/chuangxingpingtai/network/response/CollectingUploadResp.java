/*
 * Maps the CollectingUpload reply, whose only content is the required HEADER element read into a
 * RespHeader, so the upload result is known only from that header.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 代收上传返回实体
 */
@Root(name = "CollectingUpload")
public class CollectingUploadResp {

    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * String concatenation calls RespHeader's own toString, and prints null if the header was
     * never set.
     */
    @Override
    public String toString() {
        return "CollectingUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
