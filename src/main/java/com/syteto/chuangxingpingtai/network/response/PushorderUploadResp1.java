/*
 * Maps a FanInfo element that carries a success flag, a msg, a time and a TSZt value;
 * PushorderUploadResp and ReceivOrderUploadResp both reuse it.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "FanInfo")
public class PushorderUploadResp1 {

    /**
     * A primitive boolean cannot be null, so an absent success element reads as false, which looks
     * the same here as a reply that reported false.
     */
    @Element(name = "success", required = false)
    public boolean success;

    @Element(name = "msg", required = false)
    public String msg;

    @Element(name = "time", required = false)
    public String time;

    @Element(name = "TSZt", required = false)
    public String TSZt;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTSZt() {
        return TSZt;
    }

    public void setTSZt(String TSZt) {
        this.TSZt = TSZt;
    }

    @Override
    public String toString() {
        return "PushorderUploadResp1{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", time='" + time + '\'' +
                ", TSZt='" + TSZt + '\'' +
                '}';
    }
}
