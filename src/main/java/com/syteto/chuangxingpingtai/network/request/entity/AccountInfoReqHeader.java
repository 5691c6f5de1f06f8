/*
 * Holds the HEADER fields of an account-info request, each written by Simple XML as a child
 * element. The annotation name, not the field name, sets the XML tag; for example field userName
 * becomes UserName. Version, UserID, UserName, Password and SendTime are optional and left out
 * when null. AccountName, Account and NoticeMobile are required, so all three must be set before
 * the request is written.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class AccountInfoReqHeader {
    /**
     * Optional: a null version produces no Version element.
     */
    @Element(name = "Version", required = false)
    public String Version;

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    /**
     * The fields are public and Simple XML reads them directly; the getters and setters are only
     * for callers.
     */
    @Element(name = "UserID", required = false)
    public String UserID;
    @Element(name = "UserName", required = false)
    public String userName;
    @Element(name = "Password", required = false)
    public String password;
    /**
     * This field and the next two carry no required=false, so a null value in any of them makes
     * serialization throw.
     */
    @Element(name = "AccountName")
    public String AccountName;
    @Element(name = "Account")
    public String Account;
    @Element(name = "NoticeMobile")
    public String NoticeMobile;
    @Element(name = "SendTime", required = false)
    public String sendTime;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getNoticeMobile() {
        return NoticeMobile;
    }

    public void setNoticeMobile(String noticeMobile) {
        NoticeMobile = noticeMobile;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Prints every field except Version and UserID.
     */
    @Override
    public String toString() {
        return "AccountInfoReqHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", Account='" + Account + '\'' +
                ", NoticeMobile='" + NoticeMobile + '\'' +
                ", sendTime='" + sendTime + '\'' +
                '}';
    }
}
