/*
 * Maps the HEADER element shared by the settlement reply envelopes. It holds a status Flag and
 * Message, paging counts, a few echo fields and two optional nested summary blocks. Simple XML
 * fills the public fields by element name through reflection, so the getters and setters are only
 * a plain-Java view over those same fields. Every member is marked optional, so any element the
 * server leaves out stays null here.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class SettlementFuHeRespHeader {

    /**
     * Returns the nested HejiInfo block, or null when the reply carries no HejiInfo element.
     */
    public SettlementFuHeResp2 getSettlementFuHeResp2s() {
        return settlementFuHeResp2s;
    }

    public void setSettlementFuHeResp2s(SettlementFuHeResp2 settlementFuHeResp2s) {
        this.settlementFuHeResp2s = settlementFuHeResp2s;
    }

    /**
     * Returns the nested TotalHejiInfo block, or null when that element is absent.
     */
    public SettlementFuHeResp3 getSettlementFuHeResp3() {
        return settlementFuHeResp3;
    }

    public void setSettlementFuHeResp3(SettlementFuHeResp3 settlementFuHeResp3) {
        this.settlementFuHeResp3 = settlementFuHeResp3;
    }

    /**
     * Simple binds by the name given in the annotation, not by the field name. Renaming the field
     * keeps parsing intact, but changing the name changes which XML element it matches.
     */
    @Element(name = "HejiInfo",required = false)
    public SettlementFuHeResp2 settlementFuHeResp2s;

    @Element(name = "TotalHejiInfo",required = false)
    public SettlementFuHeResp3 settlementFuHeResp3;
    @Element(name = "Flag",required = false)
    public String Flag;
    @Element(name = "Message",required = false)
    public String Message;
    /**
     * Username and UserName are separate elements because XML names are case-sensitive. Each lands
     * in its own field, and a reply may fill either, both or neither.
     */
    @Element(name="Username",required = false)
    public String Username;
    @Element(name = "UserName",required = false)
    public String UserName1;
    @Element(name = "Password",required = false)
    public String Password;
    @Element(name = "SendTime",required = false)
    public String SendTime;
    /**
     * PagesTotal and Count arrive as text. Callers must parse them themselves and handle null or
     * non-numeric values.
     */
    @Element(name = "PagesTotal",required = false)
    public String PagesTotal;
    @Element(name = "Count",required = false)
    public String Count;
    @Element(name = "Remarks",required = false)
    public String Remarks;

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
     * Prints only the string fields; the two nested summary blocks are left out.
     */
    @Override
    public String toString() {
        return "SettlementFuHeRespHeader{" +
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
