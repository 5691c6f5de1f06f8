/*
 * Holds the login, filter, date and paging strings written as children of a HEADER element for the
 * summary-list requests. Every element is marked optional, so Simple XML writes a child only for a
 * field that is non-null. userName, password and sendTime start as empty strings and are written
 * as empty elements until set to null, while every other field starts null and is left out until a
 * setter or direct assignment gives it a value. The fields are public and also have plain getters
 * and setters, so callers may use either route.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class SummaryListHeader {
    /**
     * Starts as an empty string rather than null, so a header built without setting it still
     * carries a UserName element; for example, a new header with only Pages set writes UserName,
     * Password, SendTime and Pages, and nothing else.
     */
    @Element(name = "UserName", required = false)
    public String userName = "";

    @Element(name = "Password", required = false)
    public String password = "";

    @Element(name = "SendTime", required = false)
    public String sendTime = "";

    /**
     * These accessors only read and write the public field; the annotation on the field, not the
     * accessor, decides the XML.
     */
    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    /**
     * Like the fields below it, Version has no default and is optional, so it is missing from the
     * XML until it gets a non-null value.
     */
    @Element(name="Version",required = false)
    public String Version;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    @Element(name="UserID",required = false)
    public String UserID;

    public String getSelect1() {
        return Select1;
    }

    public void setSelect1(String select1) {
        Select1 = select1;
    }

    /**
     * Select1, Select2, Text1 and Text2 are independent strings; nothing in this class links a
     * Select value to a Text value, so each is written or omitted on its own.
     */
    @Element(name="Select1",required = false)
    public String Select1;

    public String getSelect2() {
        return Select2;
    }

    public void setSelect2(String select2) {
        Select2 = select2;
    }
    @Element(name="Select2",required = false)
    public String Select2;

    public String getText1() {
        return Text1;
    }

    public void setText1(String text1) {
        Text1 = text1;
    }

    public String getText2() {
        return Text2;
    }

    public void setText2(String text2) {
        Text2 = text2;
    }
    /**
     * Declared after its accessors; Simple XML reads the annotation on the field itself, so where
     * the getter and setter sit has no effect.
     */
    @Element(name="Text1",required = false)
    public String Text1;

    @Element(name="Text2",required = false)
    public String Text2;

    public String getSelect() {
        return Select;
    }

    public void setSelect(String select) {
        Select = select;
    }
    @Element(name="Select",required = false)
    public String Select;

    public String getMultipleField() {
        return MultipleField;
    }

    public void setMultipleField(String multipleField) {
        MultipleField = multipleField;
    }

    /**
     * Holds whatever text the caller supplies as a single string; no splitting or checking happens
     * here.
     */
    @Element(name = "MultipleField", required = false)
    public String MultipleField;

    public String getDailyID() {
        return DailyID;
    }

    public void setDailyID(String dailyID) {
        DailyID = dailyID;
    }

    @Element(name = "DailyID", required = false)
    public String DailyID;

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    @Element(name = "Operator", required = false)
    public String Operator;

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    @Element(name = "Branch", required = false)
    public String Branch;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    @Element(name = "Status", required = false)
    public String Status;

    public String getAcceptSub() {
        return AcceptSub;
    }

    public void setAcceptSub(String acceptSub) {
        AcceptSub = acceptSub;
    }

    /**
     * The blank line between annotation and field changes nothing; the annotation still applies to
     * AcceptSub.
     */
    @Element(name = "AcceptSub", required = false)

    public String AcceptSub;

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

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getType1() {
        return Type1;
    }

    public void setType1(String type1) {
        Type1 = type1;
    }

    /**
     * Type1, Type2, AndOr, Val1 and Val2 are plain strings with no checks, so any mix, such as
     * Val1 set with Val2 null, is sent as given with Val2 left out.
     */
    @Element(name = "Type1", required = false)
    public String Type1;

    public String getType2() {
        return Type2;
    }

    public void setType2(String type2) {
        Type2 = type2;
    }

    @Element(name = "Type2", required = false)
    public String Type2;

    public String getAndOr() {
        return AndOr;
    }

    public void setAndOr(String andOr) {
        AndOr = andOr;
    }

    @Element(name = "AndOr", required = false)
    public String AndOr;

    public String getVal1() {
        return Val1;
    }

    public void setVal1(String val1) {
        Val1 = val1;
    }

    public String getVal2() {
        return Val2;
    }

    public void setVal2(String val2) {
        Val2 = val2;
    }
    @Element(name = "Val1", required = false)
    public String Val1;
    @Element(name = "Val2", required = false)
    public String Val2;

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

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getPages() {
        return Pages;
    }

    public void setPages(String pages) {
        Pages = pages;
    }

    /**
     * Dates are kept as strings; this class neither parses them nor checks that StartDate comes
     * before EndDate, so any text passes through unchanged.
     */
    @Element(name = "StartDate", required = false)
    public String StartDate;

    @Element(name = "EndDate", required = false)
    public String EndDate;

    @Element(name = "TimeType", required = false)
    public String TimeType;

    @Element(name = "StartCity", required = false)
    public String StartCity;

    @Element(name = "EndCity", required = false)
    public String EndCity;

    /**
     * A string rather than a number, so a value such as "2" is written as it stands and no range
     * check applies.
     */
    @Element(name = "Pages", required = false)
    public String Pages;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Separate from Type1 and Type2; each of the three is written as its own element.
     */
    @Element(name = "Type", required = false)
    public String Type;

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    @Element(name = "DriverName", required = false)
    public String DriverName;

    public String getTransCom() {
        return TransCom;
    }

    public void setTransCom(String transCom) {
        TransCom = transCom;
    }

    @Element(name = "TransCom", required = false)
    public String TransCom;

    /**
     * Prints the three credential and time fields and the fields from Type1 to Pages only, so
     * Version, UserID, the Select, Text, Status, Type, DriverName and other fields never appear in
     * this output and a log line alone does not show the whole header.
     */
    @Override
    public String toString() {
        return "SummaryListHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Type1='" + Type1 + '\'' +
                ", Type2='" + Type2 + '\'' +
                ", AndOr='" + AndOr + '\'' +
                ", Val1='" + Val1 + '\'' +
                ", Val2='" + Val2 + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", TimeType='" + TimeType + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Pages='" + Pages + '\'' +
                '}';
    }
}
