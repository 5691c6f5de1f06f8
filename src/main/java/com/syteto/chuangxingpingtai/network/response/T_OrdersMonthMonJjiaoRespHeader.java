/*
 * Maps the HEADER element of a monthly report response into text fields for the status flag and
 * message, user and password values, send time, paging counts and remarks. It also nests two
 * summary blocks: HejiInfo becomes a T_OrdersMonthMonJjiaoRespHeJi1, and TotalHejiInfo becomes a
 * T_OrdersMonthMonJjiaoRespHeJi2. Every element is optional, so a missing element leaves its field
 * null, including the nested objects.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class T_OrdersMonthMonJjiaoRespHeader {
    @Element(name = "Flag",required = false)
    public String Flag;
    @Element(name = "Message",required = false)
    public String Message;

    @Element(name = "Username",required = false)
    public String Username;

    /**
     * XML element names are case-sensitive, so Username and UserName are separate elements. Each
     * binds to its own field, and both can be filled at once when a response carries both.
     */
    @Element(name = "UserName",required = false)
    public String UserName1;

    @Element(name = "Password",required = false)
    public String Password;

    @Element(name = "SendTime",required = false)
    public String SendTime;

    /**
     * PagesTotal and Count stay strings, so any paging arithmetic must parse them first and cope
     * with null when they are absent.
     */
    @Element(name = "PagesTotal",required = false)
    public String PagesTotal;

    @Element(name = "Count",required = false)
    public String Count;
    @Element(name = "Remarks",required = false)
    public String Remarks;

    /**
     * Built from the HejiInfo child; when that child is missing this stays null, so callers must
     * check it before reading the nested amounts.
     */
    @Element(name = "HejiInfo",required = false)
    public T_OrdersMonthMonJjiaoRespHeJi1 respHeJi1;
    /**
     * Built from the TotalHejiInfo child and null when that child is absent; its getters return
     * values taken from the B-named elements.
     */
    @Element(name = "TotalHejiInfo",required = false)
    public T_OrdersMonthMonJjiaoRespHeJi2 respHeJi2;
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

    public T_OrdersMonthMonJjiaoRespHeJi1 getRespHeJi1() {
        return respHeJi1;
    }

    public void setRespHeJi1(T_OrdersMonthMonJjiaoRespHeJi1 respHeJi1) {
        this.respHeJi1 = respHeJi1;
    }

    public T_OrdersMonthMonJjiaoRespHeJi2 getRespHeJi2() {
        return respHeJi2;
    }

    public void setRespHeJi2(T_OrdersMonthMonJjiaoRespHeJi2 respHeJi2) {
        this.respHeJi2 = respHeJi2;
    }

    @Override
    public String toString() {
        // Includes both nested blocks through their own toString output; a missing block prints as
        // null.
        return "T_OrdersMonthMonJjiaoRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", Username='" + Username + '\'' +
                ", UserName1='" + UserName1 + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", respHeJi1=" + respHeJi1 +
                ", respHeJi2=" + respHeJi2 +
                '}';
    }
}
