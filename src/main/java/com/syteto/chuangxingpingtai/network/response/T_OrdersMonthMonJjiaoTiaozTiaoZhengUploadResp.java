/*
 * Maps the T_OrdersMonthMonJjiaoTiaozTiaoZhengUpload reply, which binds nothing but a required
 * HEADER element of the common RespHeader type; deserialization fails when that element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 调整  月度结算 调价上传 响应结果
 */

@Root(name = "T_OrdersMonthMonJjiaoTiaozTiaoZhengUpload")
public class T_OrdersMonthMonJjiaoTiaozTiaoZhengUploadResp {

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
