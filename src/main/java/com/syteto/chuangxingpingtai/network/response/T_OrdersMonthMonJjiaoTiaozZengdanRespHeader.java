/*
 * Describes the HEADER element shared by the month price adjustment replies. It holds status
 * fields (Flag, Message), sender fields, paging counts, settlement summary fields and a list of
 * inline HejiInfo entries. Every value is kept as the raw string from the XML, with no parsing or
 * validation, so callers must convert numeric and date fields themselves. Each element is
 * optional, so a missing child leaves its field null, or leaves the list empty.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * 月度结算调价调整 头
 */
@Root(name = "HEADER")
public class T_OrdersMonthMonJjiaoTiaozZengdanRespHeader {

    /**
     * Optional like every field here; when Flag or Message is absent the field stays null, so
     * check for null before comparing it.
     */
    @Element(name = "Flag", required = false)
    public String Flag;
    @Element(name = "Message", required = false)
    public String Message;
    @Element(name = "Username", required = false)
    public String Username;
    /**
     * XML names are case-sensitive, so UserName and Username are separate elements bound to
     * separate fields, and a reply may send either, both or neither.
     */
    @Element(name = "UserName", required = false)
    public String UserName1;
    @Element(name = "Password", required = false)
    public String Password;
    @Element(name = "SendTime", required = false)
    public String SendTime;
    /**
     * PagesTotal and Count arrive as text; converting them with, for example, Integer.parseInt
     * throws on null or non-numeric values, so check them first.
     */
    @Element(name = "PagesTotal", required = false)
    public String PagesTotal;
    @Element(name = "Count", required = false)
    public String Count;
    @Element(name = "Remarks", required = false)
    public String Remarks;
    @Element(name = "SettsCom", required = false)
    public String SettsCom;
    @Element(name = "BillName", required = false)
    public String BillName;
    /**
     * StartDate and EndDate are kept exactly as received, and no date format is enforced here.
     */
    @Element(name = "StartDate", required = false)
    public String StartDate;
    @Element(name = "EndDate", required = false)
    public String EndDate;
    @Element(name = "Differencedescription", required = false)
    public String Differencedescription;
    /**
     * Differenceamount and Amountactuallyreceived are plain strings, so arithmetic on them needs
     * an explicit conversion such as new BigDecimal, which rejects null and empty text.
     */
    @Element(name = "Differenceamount", required = false)
    public String Differenceamount;
    @Element(name = "Amountactuallyreceived", required = false)
    public String Amountactuallyreceived;
    @Element(name = "Note", required = false)
    public String Note;

    public String getNote() {
        return Note;
    }

    /**
     * Setters assign the public fields directly, so writing the field and calling the setter have
     * the same effect.
     */
    public void setNote(String note) {
        Note = note;
    }

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDifferencedescription() {
        return Differencedescription;
    }

    public void setDifferencedescription(String differencedescription) {
        Differencedescription = differencedescription;
    }

    public String getDifferenceamount() {
        return Differenceamount;
    }

    public void setDifferenceamount(String differenceamount) {
        Differenceamount = differenceamount;
    }

    public String getAmountactuallyreceived() {
        return Amountactuallyreceived;
    }

    public void setAmountactuallyreceived(String amountactuallyreceived) {
        Amountactuallyreceived = amountactuallyreceived;
    }

    //  <HejiInfo>
    @ElementList(inline = true, name = "HejiInfo", required = false, type = T_OrdersMonthMonJjiaoRespHeJi1.class)
    private List<T_OrdersMonthMonJjiaoRespHeJi1> respHeJi1s = new ArrayList<>(0);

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
     * Returns the inline HejiInfo entries declared above the getters; the list starts empty and
     * keeps that value when no HejiInfo element appears.
     */
    public List<T_OrdersMonthMonJjiaoRespHeJi1> getRespHeJi1s() {
        return respHeJi1s;
    }

    /**
     * Replaces the list reference itself, so passing null makes the getter return null afterwards.
     */
    public void setRespHeJi1s(List<T_OrdersMonthMonJjiaoRespHeJi1> respHeJi1s) {
        this.respHeJi1s = respHeJi1s;
    }

    @Override
    public String toString() {
        // Prints the status, sender, paging and Remarks fields only; the settlement fields and the
        // HejiInfo list do not appear in the output.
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
                '}';
    }
}
