/*
 * Maps the T_OrdersMonthMonJjiaoTiaozZengdanUpload reply, which binds only a required HEADER
 * element of the common RespHeader type; deserialization fails when that element is absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 月度结算调价  上传 reps
 */
@Root(name = "T_OrdersMonthMonJjiaoTiaozZengdanUpload")
public class T_OrdersMonthMonJjiaoTiaozZengdanUploadResp {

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
