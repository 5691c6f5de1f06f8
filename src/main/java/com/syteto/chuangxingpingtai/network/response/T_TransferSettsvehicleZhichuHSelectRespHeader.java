/*
 * Maps the HEADER element of the T_TransferSettsvehicleZhichuHSelect reply: Flag and Message,
 * UserName and Password, send time, remarks, paging figures and any HejiInfo blocks nested inside
 * the header. Simple XML fills the string fields and collects each HejiInfo child into a list of
 * T_TransferSettsvehicleZhichuHSelectResp2. T_TransferSettsvehicleZhichuHSelectResp and
 * T_TransferSettsHeTongTiaozResp both use this type for their HEADER.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <HEADER>
 * <Flag>Y</Flag>
 * <Message>成功</Message>
 * <UserName></UserName>
 * <Password></Password>
 * <SendTime></SendTime>
 * <Remarks></Remarks>
 * <PagesTotal>1</PagesTotal>
 * <Count>1</Count>
 * <HejiInfo>
 * <HeJi>报销</HeJi>
 * <Money>2</Money>
 * <Amount>165</Amount>
 * </HejiInfo>
 * </HEADER>
 */
@Root(name = "HEADER")
public class T_TransferSettsvehicleZhichuHSelectRespHeader {

    /**
     * The sample shows Flag as Y, and a missing Flag leaves null, so Flag.equals("Y") would throw
     * on null while "Y".equals(Flag) returns false instead.
     */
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
     * PagesTotal and Count stay strings (1 and 1 in the sample), so Integer.parseInt is needed
     * before any arithmetic, and it throws if either value is absent.
     */
    @Element(name = "PagesTotal", required = false)
    public String PagesTotal;

    @Element(name = "Count", required = false)
    public String Count;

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

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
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

    /**
     * Inline means HejiInfo children sit directly inside HEADER with no wrapper, each becoming one
     * T_TransferSettsvehicleZhichuHSelectResp2; the sample has one, and a header without any keeps
     * this empty list.
     */
    @ElementList(inline = true, name = "HejiInfo", required = false, type = T_TransferSettsvehicleZhichuHSelectResp2.class)
    private List<T_TransferSettsvehicleZhichuHSelectResp2> selectResp2s = new ArrayList<>(0);


    public List<T_TransferSettsvehicleZhichuHSelectResp2> getSelectResp2s() {
        return selectResp2s;
    }

    public void setSelectResp2s(List<T_TransferSettsvehicleZhichuHSelectResp2> selectResp2s) {
        this.selectResp2s = selectResp2s;
    }

    @Override
    public String toString() {
        return "T_TransferSettsvehicleZhichuHSelectRespHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", UserName='" + UserName + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", selectResp2s=" + selectResp2s +
                '}';
    }
}
