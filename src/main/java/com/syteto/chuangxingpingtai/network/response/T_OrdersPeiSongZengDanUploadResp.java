/*
 * Describes the reply rooted at T_OrdersPeiSongZengDanUpload, which carries only a HEADER read
 * into RespHeader. Because HEADER is required by default in Simple XML, a reply without it fails
 * to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 制单上传返回实体
 */
@Root(name = "T_OrdersPeiSongZengDanUpload")
public class T_OrdersPeiSongZengDanUploadResp {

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
        return "T_OrdersZhongZhuanJianDanUpload{" +
                "respHeader=" + respHeader +
                '}';
    }
}
