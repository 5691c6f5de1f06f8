/*
 * Binds the T_OrdersPeiSongJianDanUpload reply root to a single required HEADER of type
 * RespHeader, and inherits whatever the AbsRequest base class declares.
 */
package com.syteto.chuangxingpingtai.network.response;

import com.syteto.chuangxingpingtai.network.request.xml.AbsRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersPeiSongJianDanUpload")
public class T_OrdersPeiSongJianDanUploadResp extends AbsRequest {

    /**
     * If HEADER is absent, the read fails rather than leaving this field null.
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
        return "T_OrdersHuoTiHuoUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
