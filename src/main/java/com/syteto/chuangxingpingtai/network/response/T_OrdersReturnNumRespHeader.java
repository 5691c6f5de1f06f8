/*
 * Maps the HEADER element of a reply that carries status text, paging counts and a set of per-item
 * HejiInfo entries. Simple XML fills the string fields from their child elements, each optional
 * and null when absent, and gathers every HejiInfo child into a list of T_OrdersReturnNumResp2.
 * Getters and setters expose the same fields and the list, and toString prints them all together
 * with each list entry.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class T_OrdersReturnNumRespHeader {

    @Element(name = "Flag",required = false)
    public String Flag;
    @Element(name = "Message",required = false)
    public String Message;

    /**
     * Username and UserName are two different tags, because Simple compares names with case; the
     * second is stored in UserName1 so both can be read from one header.
     */
    @Element(name = "Username",required = false)
    public String Username;
    @Element(name = "UserName",required = false)
    public String UserName1;
    @Element(name = "Password",required = false)
    public String Password;
    @Element(name = "SendTime",required = false)
    public String SendTime;
    /**
     * PagesTotal and Count arrive as text and are not parsed, so a caller wanting numbers must
     * convert them and handle null.
     */
    @Element(name = "PagesTotal",required = false)
    public String PagesTotal;
    @Element(name = "Count",required = false)
    public String Count;
    @Element(name = "Remarks",required = false)
    public String Remarks;
    /**
     * inline = true means the HejiInfo elements sit directly inside HEADER with no wrapping list
     * element; every one found becomes an entry in this list, in document order. The field starts
     * as an empty list, so an instance built in code returns an empty list rather than null.
     */
    @ElementList(inline = true,name = "HejiInfo",required = false,type = T_OrdersReturnNumResp2.class)
    private List<T_OrdersReturnNumResp2> returnNumResp2s=new ArrayList<>(0);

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
     * Returns the list object itself, not a copy, so adding to or removing from the result changes
     * this header.
     */
    public List<T_OrdersReturnNumResp2> getReturnNumResp2s() {
        return returnNumResp2s;
    }

    /**
     * Replaces the list outright; passing null makes the getter return null from then on.
     */
    public void setReturnNumResp2s(List<T_OrdersReturnNumResp2> returnNumResp2s) {
        this.returnNumResp2s = returnNumResp2s;
    }

    /**
     * Concatenating the list calls its toString, which for the standard lists prints each entry
     * through T_OrdersReturnNumResp2.toString.
     */
    @Override
    public String toString() {
        return "T_OrdersReturnNumRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", Username='" + Username + '\'' +
                ", UserName1='" + UserName1 + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", returnNumResp2s=" + returnNumResp2s +
                '}';
    }
}
