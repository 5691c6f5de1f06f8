/*
 * Binds the PushorderUpload reply: a required HEADER parsed as RespHeader and an optional FanInfo
 * block parsed as PushorderUploadResp1.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "PushorderUpload")
public class PushorderUploadResp {


    /**
     * This element keeps the default required setting, so a reply without HEADER throws during
     * parsing.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Left null when FanInfo is absent, so read getUploadResp1 only after a null check.
     */
    @Element(name = "FanInfo", required = false)
    public PushorderUploadResp1 uploadResp1;

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public PushorderUploadResp1 getUploadResp1() {
        return uploadResp1;
    }

    public void setUploadResp1(PushorderUploadResp1 uploadResp1) {
        this.uploadResp1 = uploadResp1;
    }

    @Override
    public String toString() {
        return "ReceiveACheckUploadResp{" +
                "respHeader=" + respHeader +
                '}';
    }
}
