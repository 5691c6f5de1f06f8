/*
 * Binds the ReceivOrderUpload reply: a required HEADER parsed as RespHeader and an optional
 * FanInfo block parsed as PushorderUploadResp1, the same shape PushorderUploadResp uses.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ReceivOrderUpload")
public class ReceivOrderUploadResp {


    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Null when the reply has no FanInfo, so check it before reading success or msg.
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
