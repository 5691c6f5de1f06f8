/*
 * Binds the XML reply rooted at T_OrdersZhongZhuanZengDanUpload. Simple XML fills its one HEADER
 * child into a RespHeader, and deserialization fails if that element is missing because it is not
 * marked optional.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanZengDanUpload")
public class T_OrdersZhongZhuanZengDanUploadResp {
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
