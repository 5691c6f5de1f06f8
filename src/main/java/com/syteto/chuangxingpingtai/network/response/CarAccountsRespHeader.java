/*
 * Binds the HEADER element of an account-statement response: status and paging strings, login
 * fields, and two optional nested summary blocks parsed into CarAccountsResp2 and
 * CarAccountsResp3. Every element is optional, so a header missing any of them still parses, with
 * nulls in those fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class CarAccountsRespHeader {
    @Element(name = "Flag", required = false)
    public String Flag;
    @Element(name = "Message", required = false)
    public String Message;
    /**
     * Username here and UserName below are different XML tags because tag matching is
     * case-sensitive. The second one lands in the field UserName1, so code that reads a user name
     * must pick the right field.
     */
    @Element(name = "Username", required = false)
    public String Username;
    @Element(name = "SendTime", required = false)
    public String SendTime;
    /**
     * PagesTotal and Count arrive as strings, so paging code must parse them and handle null when
     * the server leaves them out.
     */
    @Element(name = "PagesTotal", required = false)
    public String PagesTotal;
    @Element(name = "Count", required = false)
    public String Count;
    @Element(name = "Remarks", required = false)
    public String Remarks;
    @Element(name = "UserName", required = false)
    public String UserName1;
    @Element(name = "Password", required = false)
    public String Password;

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

    /**
     * TotalHejiInfo and HejiInfo are separate child tags mapped to two different classes. Either
     * can be missing, which leaves its field null, so callers must check before reading totals.
     */
    @Element(name = "TotalHejiInfo", required = false)//计费单 合计
    public CarAccountsResp2 carAccountsResp2;

    @Element(name = "HejiInfo", required = false)//计费单 合计类型
    public CarAccountsResp3 carAccountsResp3;

    public CarAccountsResp2 getCarAccountsResp2() {
        return carAccountsResp2;
    }

    public void setCarAccountsResp2(CarAccountsResp2 carAccountsResp2) {
        this.carAccountsResp2 = carAccountsResp2;
    }

    public CarAccountsResp3 getCarAccountsResp3() {
        return carAccountsResp3;
    }

    public void setCarAccountsResp3(CarAccountsResp3 carAccountsResp3) {
        this.carAccountsResp3 = carAccountsResp3;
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
     * Prints only the seven status and paging strings; UserName1, Password and both nested
     * summaries are left out of the output.
     */
    @Override
    public String toString() {
        return "CarAccountsRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", Username='" + Username + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", Remarks='" + Remarks + '\'' +
                '}';
    }
}
