/*
 * Maps the HEADER element of a receiving-station reply. Simple XML reads each optional child
 * element into a public String field and collects repeated HejiInfo children into a list of
 * T_OtherValReceivingstationRespHeJi. Nothing is converted or validated here. An absent child
 * leaves its field null, and numeric-looking values such as PagesTotal and Count stay as text for
 * callers to parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 接站配载
 *
 */

@Root(name = "T_OtherValReceivingstation")
public class T_OtherValReceivingstationRespHeader {
    /**
     * Flag and Message arrive as raw text; with required = false a header without them still
     * parses and the field stays null.
     */
    @Element(name = "Flag", required = false)
    public String Flag;
    @Element(name = "Message", required = false)
    public String Message;
    @Element(name = "Username", required = false)
    public String Username;
    /**
     * XML element names are case-sensitive, so Username and UserName are separate elements: this
     * field takes only the capital-N spelling and the one above takes the other.
     */
    @Element(name = "UserName", required = false)
    public String UserName1;
    @Element(name = "Password", required = false)
    public String Password;
    @Element(name = "SendTime", required = false)
    public String SendTime;
    @Element(name = "PagesTotal", required = false)
    public String PagesTotal;
    @Element(name = "Count", required = false)
    public String Count;
    @Element(name = "Remarks", required = false)
    public String Remarks;
    /**
     * With inline = true the HejiInfo entries sit directly under the header with no wrapper
     * element; the list starts empty so a header with no entries gives an empty list instead of
     * null.
     */
    @ElementList(inline = true, name = "HejiInfo", required = false, type = T_OtherValReceivingstationRespHeJi.class)
    private List<T_OtherValReceivingstationRespHeJi> respHeJis = new ArrayList<>(0);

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

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getUserName1() {
        return UserName1;
    }

    public void setUserName1(String userName1) {
        UserName1 = userName1;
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

    public String getPagesTotal() {
        return PagesTotal;
    }

    public void setPagesTotal(String pagesTotal) {
        PagesTotal = pagesTotal;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public List<T_OtherValReceivingstationRespHeJi> getRespHeJis() {
        return respHeJis;
    }

    /**
     * Replaces the list reference outright; passing null makes getRespHeJis return null.
     */
    public void setRespHeJis(List<T_OtherValReceivingstationRespHeJi> respHeJis) {
        this.respHeJis = respHeJis;
    }



    @Override
    public String toString() {
        return "T_OtherValReceivingstationRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", Username='" + Username + '\'' +
                ", UserName1='" + UserName1 + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", respHeJis=" + respHeJis +
                '}';
    }
}
