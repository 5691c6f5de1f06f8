/*
 * Binds the HEADER element that the Pushorder and ReceivOrder replies share: Flag and Message,
 * user details, a send time, remarks and an optional nested HejiInfo summary parsed into
 * PushorderResp2. Every element is optional, so a missing one never fails the parse and its field
 * stays null. Callers decide what a given Flag value means.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class PushorderRespHeader {


    @Element(name = "Flag", required = false)
    public String Flag;

    @Element(name = "Message", required = false)
    public String Message;

    @Element(name = "UserName", required = false)
    public String UserName;

    @Element(name = "Password", required = false)
    public String Password;

    @Element(name = "SendTime", required = false)
    public String SendTime;

    @Element(name = "Remarks", required = false)
    public String Remarks;

    /**
     * XML names are case-sensitive, so Username and UserName are two different elements; this one
     * lands in Username1 while UserName fills its own field.
     */
    @Element(name = "Username", required = false)
    public String Username1;

    /**
     * Null when the reply carries no HejiInfo, so callers must check before reading the summary.
     */
    @Element(name = "HejiInfo", required = false)
    public PushorderResp2 pushorderResp2;

    public String getUsername1() {
        return Username1;
    }

    public void setUsername1(String username1) {
        Username1 = username1;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public PushorderResp2 getPushorderResp2() {
        return pushorderResp2;
    }

    public void setPushorderResp2(PushorderResp2 pushorderResp2) {
        this.pushorderResp2 = pushorderResp2;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    @Override
    public String toString() {
        return "PushorderRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                '}';
    }
}
