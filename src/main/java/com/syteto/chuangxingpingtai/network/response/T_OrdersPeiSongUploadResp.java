/*
 * Maps the T_OrdersPeiSongUpload reply, whose only bound content is a required HEADER of the
 * common RespHeader type.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 配送  上传
 */
@Root(name = "T_OrdersPeiSongUpload")
public class T_OrdersPeiSongUploadResp {

    /**
     * Mandatory: Simple XML raises an error on read if HEADER is missing.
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
        return "T_OrdersHuoTiHuoZengDanUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
