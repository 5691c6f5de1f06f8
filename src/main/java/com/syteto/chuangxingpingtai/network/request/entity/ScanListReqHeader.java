/*
 * Holds the HEADER fields of a ScanList request as plain strings, and Simple XML maps each one to
 * the element named in its annotation. Every element is optional: a null field is left out when
 * written, and a missing element leaves the field at its starting value when read. The first three
 * fields start as empty strings, so they are written even when never set. The remaining fields
 * appear only after a setter gives them a value.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class ScanListReqHeader {

    /**
     * Defaulting to an empty string keeps UserName, Password and SendTime in the output as empty
     * elements; passing null to their setters is the only way to drop them.
     */
    @Element(name = "UserName", required = false)
    public String userName = "";
    @Element(name = "Password", required = false)
    public String password = "";
    @Element(name = "SendTime", required = false)
    public String sendTime = "";


    /**
     * Pages and the fields below use the XML element name as the Java field name and start as
     * null, so each is omitted until set.
     */
    @Element(name = "Pages", required = false)
    public String Pages;

    @Element(name = "StartBranch", required = false)
    public String StartBranch;
    @Element(name = "OPBranch", required = false)
    public String OPBranch;
    /**
     * Dates are plain strings, so their format is whatever the caller supplies; nothing here
     * parses them or checks StartDate against EndDate.
     */
    @Element(name = "StartDate", required = false)
    public String StartDate;
    @Element(name = "EndDate", required = false)
    public String EndDate;
    @Element(name = "Type1", required = false)
    public String Type1;
    @Element(name = "Type2", required = false)
    public String Type2;
    /**
     * Type1, Type2, AndOr, Val1 and Val2 are free text here; no value is validated or checked
     * against the others before sending.
     */
    @Element(name = "AndOr", required = false)
    public String AndOr;
    @Element(name = "Val1", required = false)
    public String Val1;
    @Element(name = "Val2", required = false)
    public String Val2;
    @Element(name = "TimeType", required = false)
    public String TimeType;//时间类型
    @Element(name = "EndCity", required = false)
    public String EndCity;//到达网点
    /**
     * UserID and Version are mapped like the rest but are left out of toString.
     */
    @Element(name = "UserID", required = false)
    public String UserID;
    @Element(name = "Version", required = false)
    public String Version;


    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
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

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getPages() {
        return Pages;
    }

    public void setPages(String pages) {
        Pages = pages;
    }

    public String getStartBranch() {
        return StartBranch;
    }

    public void setStartBranch(String startBranch) {
        StartBranch = startBranch;
    }

    public String getOPBranch() {
        return OPBranch;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. to reach the
     * field; the other capitalised setters avoid that by using a lower-case parameter.
     */
    public void setOPBranch(String OPBranch) {
        this.OPBranch = OPBranch;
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

    public String getType1() {
        return Type1;
    }

    public void setType1(String type1) {
        Type1 = type1;
    }

    public String getType2() {
        return Type2;
    }

    public void setType2(String type2) {
        Type2 = type2;
    }

    public String getAndOr() {
        return AndOr;
    }

    public void setAndOr(String andOr) {
        AndOr = andOr;
    }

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

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    /**
     * Prints every mapped field except UserID and Version, quoting each value; unset fields show
     * as 'null'.
     */
    @Override
    public String toString() {
        return "ScanListReqHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Pages='" + Pages + '\'' +
                ", StartBranch='" + StartBranch + '\'' +
                ", OPBranch='" + OPBranch + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Type1='" + Type1 + '\'' +
                ", Type2='" + Type2 + '\'' +
                ", AndOr='" + AndOr + '\'' +
                ", Val1='" + Val1 + '\'' +
                ", Val2='" + Val2 + '\'' +
                ", TimeType='" + TimeType + '\'' +
                ", EndCity='" + EndCity + '\'' +
                '}';
    }
}
