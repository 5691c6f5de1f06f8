/*
 * Maps a smaller HEADER element with Simple XML, holding flag, message, send time, user, carrier,
 * remarks, sum, password and paging text. Every element is optional, so missing ones leave their
 * fields null. Unlike RespHeader, it reads the user name from the element UserName with a capital
 * N, and it is not Serializable. With Simple's default strict read, a HEADER carrying elements
 * beyond the ten declared here fails to parse with this class.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name HEADER is shared with RespHeader and RespRemarkHeader. Which class reads a given
 * header depends only on the type the caller asks Simple for.
 */
@Root(name = "HEADER")
public class RespHeaderNew{
    /**
     * 标示
     */
    @Element(name = "Flag",required = false)
    public String flag;
    /**
     * 总页数
     */
    @Element(name = "PageTotle",required = false)
    public String PageTotle;
    /**
     * 报文信息
     */
    @Element(name = "Message",required = false)
    public String message;
    /**
     * 生成时间
     */
    @Element(name = "SendTime",required = false)
    public String sendTime;
    /**
     * 用户名
     */
    @Element(name = "UserName",required = false)
    public String userName;
    /**
     * 承运商名
     */
    @Element(name = "ProvierName",required = false)
    public String provierName;
    /**
     * 备注
     */
    @Element(name = "Remarks",required = false)
    public String remarks;
    /**
     * 供货应款(加单)
     */
    @Element(name = "SumPrice",required = false)
    public String orderCost;

    /**
     * Password and Pages are optional strings like the rest, and Pages must be parsed by the
     * caller.
     */
    @Element(name = "Password",required = false)
    public String Password;
    @Element(name = "Pages",required = false)
    public String Pages;

    /**
     * The accessors only read and write the public fields, without conversion.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPageTotle() {
        return PageTotle;
    }

    public void setPageTotle(String pageTotle) {
        PageTotle = pageTotle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProvierName() {
        return provierName;
    }

    public void setProvierName(String provierName) {
        this.provierName = provierName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(String orderCost) {
        this.orderCost = orderCost;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPages() {
        return Pages;
    }

    public void setPages(String pages) {
        Pages = pages;
    }

    @Override
    public String toString() {
        // Unlike RespHeader's toString, this one includes Password and both paging fields, so
        // every declared field appears in the output.
        return "RespHeaderNew{" +
                "flag='" + flag + '\'' +
                ", message='" + message + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", userName='" + userName + '\'' +
                ", provierName='" + provierName + '\'' +
                ", remarks='" + remarks + '\'' +
                ", orderCost='" + orderCost + '\'' +
                ", Password='" + Password + '\'' +
                ", Pages='" + Pages + '\'' +
                ", PageTotle='" + PageTotle + '\'' +
                '}';
    }
}
