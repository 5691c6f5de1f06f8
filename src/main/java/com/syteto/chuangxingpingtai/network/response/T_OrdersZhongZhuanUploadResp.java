/*
 * Binds the XML reply rooted at T_OrdersZhongZhuanUpload through Simple XML annotations; its
 * single HEADER child is read into a RespHeader, and no detail rows are mapped.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanUpload")
public class T_OrdersZhongZhuanUploadResp {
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
        return "T_ScanInfoUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
