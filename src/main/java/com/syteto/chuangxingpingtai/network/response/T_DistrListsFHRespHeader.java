/*
 * Maps the HEADER element of a response: status, message, user and paging values as optional
 * strings, plus any HejiInfo summary blocks placed directly inside it. Simple XML fills the fields
 * while parsing and collects the blocks into fhRespHeJis as T_DistrListsFHRespHeJi objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class T_DistrListsFHRespHeader {

    @Element(name = "Flag", required = false)
    public String Flag;
    @Element(name = "Message", required = false)
    public String Message;
    @Element(name = "Username", required = false)
    public String Username;
    /**
     * XML tag names are case-sensitive, so Username and UserName are different elements bound to
     * different fields. A document may carry either, both or neither.
     */
    @Element(name = "UserName", required = false)
    public String UserName1;
    @Element(name = "Password", required = false)
    public String Password;
    @Element(name = "SendTime", required = false)
    public String SendTime;
    /**
     * PagesTotal and Count arrive as text. Convert them before use, for example with
     * Integer.parseInt, and allow for null when the element is missing.
     */
    @Element(name = "PagesTotal", required = false)
    public String PagesTotal;
    @Element(name = "Count", required = false)
    public String Count;
    @Element(name = "Remarks", required = false)
    public String Remarks;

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

    /**
     * Inline means the HejiInfo elements appear as repeated siblings with no wrapping list tag.
     * The field starts as an empty list, so with no HejiInfo the getter returns that empty list,
     * not null, unless a setter has replaced it.
     */
    @ElementList(type = T_DistrListsFHRespHeJi.class, name = "HejiInfo", inline = true, required = false)
    private List<T_DistrListsFHRespHeJi> fhRespHeJis = new ArrayList<>(0);

    public List<T_DistrListsFHRespHeJi> getFhRespHeJis() {
        return fhRespHeJis;
    }

    public void setFhRespHeJis(List<T_DistrListsFHRespHeJi> fhRespHeJis) {
        this.fhRespHeJis = fhRespHeJis;
    }
}
