/*
 * Maps the upload response root, whose only element is the HEADER child bound to RespHeader.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMonthMonJjiaoTiaozJiandanUpload")
public class T_OrdersMonthMonJjiaoTiaozJiandanUploadResp {
    /**
     * Required by default, so a response without HEADER fails to parse instead of yielding a null
     * header.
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
