/*
 * Maps the T_OrdersCaiDan XML reply to a mandatory header and a single optional InfoDetail
 * element, which Simple XML parses into one T_OrdersShenHeResp1 object.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersCaiDan")
public class T_OrdersCaiDanResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * With required = false an absent InfoDetail does not cause an error, and shenHeResp1 stays
     * null.
     */
    @Element(name = "InfoDetail", required = false)
    public T_OrdersShenHeResp1 shenHeResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersShenHeResp1 getShenHeResp1() {
        return shenHeResp1;
    }

    public void setShenHeResp1(T_OrdersShenHeResp1 shenHeResp1) {
        this.shenHeResp1 = shenHeResp1;
    }

    @Override
    public String toString() {
        return "T_OrdersCaiDanResp{" +
                "respHeader=" + respHeader +
                ", shenHeResp1=" + shenHeResp1 +
                '}';
    }
}
