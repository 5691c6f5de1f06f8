/*
 * Maps a GetWeixinParameter reply into the required HEADER and at most one InfoDetail entry bound
 * to GetWeixinParameterResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "GetWeixinParameter")
public class GetWeixinParameterResp {

    /**
     * These fields are package-private; Simple XML still fills them through reflection, and code
     * outside the package uses the accessors.
     */
    @Element(name = "HEADER")
    RespHeader respHeader;

    /**
     * A single optional element rather than a list: when InfoDetail is missing the getter returns
     * null, so callers must check it before reading parameters.
     */
    @Element(name = "InfoDetail",required = false)
    GetWeixinParameterResp1 parameterResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public GetWeixinParameterResp1 getParameterResp1() {
        return parameterResp1;
    }

    public void setParameterResp1(GetWeixinParameterResp1 parameterResp1) {
        this.parameterResp1 = parameterResp1;
    }

    @Override
    public String toString() {
        return "GetWeixinParameterResp{" +
                "respHeader=" + respHeader +
                ", parameterResp1=" + parameterResp1 +
                '}';
    }
}
