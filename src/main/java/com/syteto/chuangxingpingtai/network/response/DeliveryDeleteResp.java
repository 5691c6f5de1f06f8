/*
 * Holds the parsed reply to a delivery delete upload, whose only content is the HEADER element,
 * which Simple XML fills by reflection.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 配送页面--【删除】，上传网络响应
 */
@Root(name = "DeliveryDelete")
public class DeliveryDeleteResp {

    /**
     * Required by default, so a reply without HEADER fails to parse.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    @Override
    public String toString() {
        return "DeleteOrderUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
