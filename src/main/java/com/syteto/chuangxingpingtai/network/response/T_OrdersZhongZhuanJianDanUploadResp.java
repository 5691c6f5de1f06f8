/*
 * Maps the upload reply to its header alone. HEADER is required by default, so a reply without it
 * fails to read.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanJianDanUpload")
public class T_OrdersZhongZhuanJianDanUploadResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }
}
