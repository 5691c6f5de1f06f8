/*
 * Maps the T_OrdersMonthMonJjiaoUpload reply, whose only bound content is a required HEADER of the
 * common RespHeader type.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMonthMonJjiaoUpload")
public class T_OrdersMonthMonJjiaoUploadResp {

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
        return "T_OrdersHuoTiHuoUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
