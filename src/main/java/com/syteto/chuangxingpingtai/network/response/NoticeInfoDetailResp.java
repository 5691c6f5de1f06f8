/*
 * Holds one InfoDetail row of the NoticeInfo reply as six optional String fields with getters.
 * setReadSign is the only setter, letting the app change ReadSign on the parsed object after
 * reading.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class NoticeInfoDetailResp {
    @Element(name = "NoticeID", required = false)
    public String NoticeID;
    @Element(name = "Title", required = false)
    public String Title;
    @Element(name = "Content", required = false)
    public String Content;
    @Element(name = "Sender", required = false)
    public String Sender;
    @Element(name = "Sendtime", required = false)
    public String Sendtime;
    @Element(name = "ReadSign", required = false)
    public String ReadSign;

    public String getNoticeID() {
        return NoticeID;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getSender() {
        return Sender;
    }

    public String getSendtime() {
        return Sendtime;
    }

    public String getReadSign() {
        return ReadSign;
    }

    /**
     * Replaces the parsed value in place; every holder of this same object sees the change, and
     * nothing here sends it back to the server.
     */
    public void setReadSign(String readSign) {
        ReadSign = readSign;
    }
}
