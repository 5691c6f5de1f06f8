/*
 * Maps a HEADER element that carries status and paging strings together with any number of
 * HejiInfo totals rows. The scalar fields are optional text elements, so any that are absent stay
 * null. The rows are gathered into a list that starts empty and receives the repeated HejiInfo
 * children when Simple XML reads the header. Each row prints through its own toString when the
 * header is printed.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class T_OrdersMonthMonJjiao2RespHeader {
    @Element(name = "Flag", required = false)
    public String Flag;
    @Element(name = "Message", required = false)
    public String Message;
    @Element(name = "Username", required = false)
    public String Username;
    /**
     * XML names are case-sensitive, so Username and UserName are two separate elements. This one
     * is stored in UserName1 so that both can exist as Java fields.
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
     * inline = true means the HejiInfo elements sit directly inside HEADER with no wrapping list
     * element. required = false lets a header with no rows still parse.
     */
    @ElementList(inline = true, name = "HejiInfo", required = false, type = T_OrdersMonthMonJjiao2RespHeJi.class)
    private List<T_OrdersMonthMonJjiao2RespHeJi> respHeJi2;

    {
        // Starting with an empty list means getRespHeJi2 returns a list rather than null on a
        // newly built header, so callers can loop without a null check unless setRespHeJi2 stores
        // null.
        respHeJi2 = new ArrayList<>(0);
    }

    public void setRespHeJi2(List<T_OrdersMonthMonJjiao2RespHeJi> respHeJi2) {
        this.respHeJi2 = respHeJi2;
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
     * Returns the stored list itself, so any changes a caller makes to it are seen by this header.
     */
    public List<T_OrdersMonthMonJjiao2RespHeJi> getRespHeJi2() {
        return respHeJi2;
    }

    @Override
    public String toString() {
        // The respHeJi2 part prints each row through the row class's own toString.
        return "T_OrdersMonthMonJjiao2RespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", Username='" + Username + '\'' +
                ", UserName1='" + UserName1 + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", respHeJi2=" + respHeJi2 +
                '}';
    }
}
