/*
 * Carries the header of an upload request: credentials, order and bank-account details, a bill
 * number and a send time. Simple XML writes each field as a child element of HEADER. The
 * annotations, not the accessors, decide the XML; the getters and setters read and write the
 * fields with no checks. Most elements are optional, but AccountBank, NoticeMobile and BillNo have
 * no required flag, so each must hold a value whenever the header is serialized.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class DsfareUploadHeader {
    /**
     * 版本
     */
    @Element(name = "Version", required = false)
    public String Version;
    /**
     * 用户帐号
     */
    @Element(name = "UserID", required = false)
    public String UserID;
    /**
     * 用户帐号
     */
    @Element(name = "UserName", required = false)
    public String userName;
    /**
     * 密码
     */
    @Element(name = "Password", required = false)
    public String password;

    /**
     * 0.单号
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    /**
     * 1.账号
     */
    @Element(name = "Account", required = false)
    public String Account;

    /**
     * 2.户名
     */
    @Element(name = "AccountName", required = false)
    public String AccountName;

    /**
     * 3.开户行
     */
    @Element(name = "AccountBank")
    public String AccountBank;
    /**
     * 4.通知手机
     */
    @Element(name = "NoticeMobile")
    public String NoticeMobile;

    /**
     * Because the required flag defaults to true, this element must be non-null when the header is
     * written and present when it is read, like AccountBank and NoticeMobile.
     */
    @Element(name = "BillNo")
    public String BillNo;
    /**
     * 6.时间
     */
    @Element(name = "SendTime", required = false)
    public String sendTime;

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * The fields are named userName, password and sendTime while their elements are UserName,
     * Password and SendTime; the annotation name, not the field name, sets the tag.
     */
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

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    /**
     * AccountBank has no default value, so a header built without calling its setter cannot be
     * serialized.
     */
    public String getAccountBank() {
        return AccountBank;
    }

    public void setAccountBank(String accountBank) {
        AccountBank = accountBank;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getNoticeMobile() {
        return NoticeMobile;
    }

    public void setNoticeMobile(String noticeMobile) {
        NoticeMobile = noticeMobile;
    }

    @Override
    public String toString() {
        return "DsfareUploadHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", Account='" + Account + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", AccountBank='" + AccountBank + '\'' +
                ", NoticeMobile='" + NoticeMobile + '\'' +
                ", BillNo='" + BillNo + '\'' +
                ", sendTime='" + sendTime + '\'' +
                '}';
    }
}
