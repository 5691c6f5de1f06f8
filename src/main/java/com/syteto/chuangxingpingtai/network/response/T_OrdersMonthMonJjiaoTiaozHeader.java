/*
 * Maps a HEADER element for a monthly adjustment response. It holds the same status, user, paging
 * and remarks text fields as the other header types, plus a list of HejiInfo entries and a set of
 * jinee values with matching Id fields. Simple XML fills the text fields from their same-named
 * children. It collects every repeated HejiInfo child into the list as SettlementFuHeResp2
 * objects. All elements are optional.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class T_OrdersMonthMonJjiaoTiaozHeader {
    @Element(name = "Flag",required = false)
    public String Flag;
    @Element(name = "Message",required = false)
    public String Message;

    @Element(name = "Username",required = false)
    public String Username;

    /**
     * UserName and Username are separate elements because XML names are case-sensitive, so each
     * fills its own field.
     */
    @Element(name = "UserName",required = false)
    public String UserName1;

    @Element(name = "Password",required = false)
    public String Password;

    @Element(name = "SendTime",required = false)
    public String SendTime;

    @Element(name = "PagesTotal",required = false)
    public String PagesTotal;

    @Element(name = "Count",required = false)
    public String Count;
    @Element(name = "Remarks",required = false)
    public String Remarks;

    /**
     * With inline set to true there is no wrapping element: each HejiInfo child placed directly
     * under HEADER becomes one SettlementFuHeResp2 entry, in document order. For example, three
     * HejiInfo children give a list of size three.
     */
    @ElementList(inline = true,name = "HejiInfo",required = false,type = SettlementFuHeResp2.class)
    private List<SettlementFuHeResp2> fuHe2Resp1s = new ArrayList<>(0);

    /**
     * The five amounts jinee1 to jinee5 are each read from the child element of the same name and
     * remain null when that child is missing.
     */
    @Element(name = "jinee1",required = false)
    public String jinee1;
    @Element(name = "jinee2",required = false)
    public String jinee2;
    @Element(name = "jinee3",required = false)
    public String jinee3;
    @Element(name = "jinee4",required = false)
    public String jinee4;
    @Element(name = "jinee5",required = false)
    public String jinee5;

    /**
     * Only jinee1 to jinee4 have an Id field; jinee5 has no matching Id element here.
     */
    @Element(name = "jinee1Id",required = false)
    public String jinee1Id;
    @Element(name = "jinee2Id",required = false)
    public String jinee2Id;
    @Element(name = "jinee3Id",required = false)
    public String jinee3Id;
    @Element(name = "jinee4Id",required = false)
    public String jinee4Id;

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
     * Returns the field's own list object, so adding or removing entries through the result
     * changes this header's contents directly.
     */
    public List<SettlementFuHeResp2> getFuHe2Resp1s() {
        return fuHe2Resp1s;
    }

    /**
     * Stores the given reference as is; passing null makes the getter return null afterwards
     * instead of an empty list.
     */
    public void setFuHe2Resp1s(List<SettlementFuHeResp2> fuHe2Resp1s) {
        this.fuHe2Resp1s = fuHe2Resp1s;
    }

    public String getJinee1Id() {
        return jinee1Id;
    }

    public void setJinee1Id(String jinee1Id) {
        this.jinee1Id = jinee1Id;
    }

    public String getJinee2Id() {
        return jinee2Id;
    }

    public void setJinee2Id(String jinee2Id) {
        this.jinee2Id = jinee2Id;
    }

    public String getJinee3Id() {
        return jinee3Id;
    }

    public void setJinee3Id(String jinee3Id) {
        this.jinee3Id = jinee3Id;
    }

    public String getJinee4Id() {
        return jinee4Id;
    }

    public void setJinee4Id(String jinee4Id) {
        this.jinee4Id = jinee4Id;
    }

    public String getJinee1() {
        return jinee1;
    }

    public void setJinee1(String jinee1) {
        this.jinee1 = jinee1;
    }

    public String getJinee2() {
        return jinee2;
    }

    public void setJinee2(String jinee2) {
        this.jinee2 = jinee2;
    }

    public String getJinee3() {
        return jinee3;
    }

    public void setJinee3(String jinee3) {
        this.jinee3 = jinee3;
    }

    public String getJinee4() {
        return jinee4;
    }

    public void setJinee4(String jinee4) {
        this.jinee4 = jinee4;
    }

    public String getJinee5() {
        return jinee5;
    }

    public void setJinee5(String jinee5) {
        this.jinee5 = jinee5;
    }

    @Override
    public String toString() {
        // Lists the header text fields and the HejiInfo entries, each entry through its own
        // toString; the jinee amounts and their Ids are not included.
        return "T_OrdersMonthMonJjiaoTiaozHeader{" +
                "Flag='" + Flag + '\'' +
                ", Message='" + Message + '\'' +
                ", Username='" + Username + '\'' +
                ", UserName1='" + UserName1 + '\'' +
                ", Password='" + Password + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", PagesTotal='" + PagesTotal + '\'' +
                ", Count='" + Count + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", fuHe2Resp1s=" + fuHe2Resp1s +
                '}';
    }
}
