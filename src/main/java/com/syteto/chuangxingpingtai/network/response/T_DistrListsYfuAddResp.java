/*
 * Maps the T_DistrListsYfuAdd XML reply to its HEADER element only. Simple XML treats that element
 * as required, so a reply without it fails to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsYfuAdd")
public class T_DistrListsYfuAddResp  {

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
