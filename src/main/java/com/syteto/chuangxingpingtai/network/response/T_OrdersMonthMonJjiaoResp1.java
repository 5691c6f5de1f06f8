/*
 * Holds one InfoDetail row of a T_OrdersMonthMonJjiao response, with each mapped value kept as the
 * text that was sent. All fifteen mapped elements are optional, so any that are absent stay null.
 * Besides the XML data, the row carries a boolean Tag that no element fills, so only setTag or
 * direct assignment changes it. Because the class is Serializable, a row can be written out with
 * Java serialization, and Tag is included.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_OrdersMonthMonJjiaoResp1 implements Serializable{
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "SendPerson", required = false)
    public String SendPerson;
    /**
     * IdCount and the numeric-looking fields after it are strings. Parsing one, for example "3"
     * with Integer.parseInt, needs a null check first, because a missing element leaves null.
     */
    @Element(name = "IdCount", required = false)
    public String IdCount;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    @Element(name = "BackMon", required = false)
    public String BackMon;
    @Element(name = "MonthMon", required = false)
    public String MonthMon;
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;
    @Element(name = "ORMon", required = false)
    public String ORMon;
    @Element(name = "Puncharrival", required = false)
    public String Puncharrival;
    @Element(name = "SettMon", required = false)
    public String SettMon;

    /**
     * Tag has no Simple XML annotation. With annotations on the other fields, Simple reads only
     * the annotated ones, so Tag is never set from the response and starts false on each new row.
     */
    public boolean Tag = false;

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSendPerson() {
        return SendPerson;
    }

    public void setSendPerson(String sendPerson) {
        SendPerson = sendPerson;
    }

    public String getIdCount() {
        return IdCount;
    }

    public void setIdCount(String idCount) {
        IdCount = idCount;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getBackMon() {
        return BackMon;
    }

    public void setBackMon(String backMon) {
        BackMon = backMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getProcedureMon() {
        return ProcedureMon;
    }

    public void setProcedureMon(String procedureMon) {
        ProcedureMon = procedureMon;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the field
     * rather than the parameter.
     */
    public void setORMon(String ORMon) {
        this.ORMon = ORMon;
    }

    public String getPuncharrival() {
        return Puncharrival;
    }

    public void setPuncharrival(String puncharrival) {
        Puncharrival = puncharrival;
    }

    public String getSettMon() {
        return SettMon;
    }

    public void setSettMon(String settMon) {
        SettMon = settMon;
    }

    @Override
    public String toString() {
        // Prints all fifteen mapped fields in declaration order, and Tag is not part of the text.
        return "T_OrdersMonthMonJjiaoResp1{" +
                "CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", IdCount='" + IdCount + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", BackMon='" + BackMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", ProcedureMon='" + ProcedureMon + '\'' +
                ", ORMon='" + ORMon + '\'' +
                ", Puncharrival='" + Puncharrival + '\'' +
                ", SettMon='" + SettMon + '\'' +
                '}';
    }
}
