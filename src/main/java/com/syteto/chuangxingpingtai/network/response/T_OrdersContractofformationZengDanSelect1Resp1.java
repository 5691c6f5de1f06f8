/*
 * Holds one InfoDetail entry of the ZengDanSelect1 response, with every child element optional and
 * stored as text. Besides the parsed fields it carries a Tag flag that the parser never fills,
 * which callers set and read through setTag and isTag. Because the class is Serializable and all
 * fields are String or boolean, an entry can be passed on with its flag by Java serialization.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name equals the entry name used by the list in
 * T_OrdersContractofformationZengDanSelect1Resp, so entries match whether the name is taken from
 * the list or from this class.
 */
@Root(name = "InfoDetail")
public class T_OrdersContractofformationZengDanSelect1Resp1 implements Serializable {
    /**
     * Each optional element left out of the XML stays null, so code reading Id or any other field
     * here must handle null.
     */
    @Element(name = "Id",required = false)//非必填，以免解析错误
    public String Id;
    @Element(name = "T_OrdersUpdateChaiDanTrackingNum",required = false)//非必填，以免解析错误
    public String T_OrdersUpdateChaiDanTrackingNum;
    @Element(name = "LineNum",required = false)//非必填，以免解析错误
    public String LineNum;
    @Element(name = "Branch",required = false)//非必填，以免解析错误
    public String Branch;
    /**
     * Kept as the raw text of the element. No parsing happens here, so the format is whatever the
     * server sends.
     */
    @Element(name = "T_OrdersUpdateChaiDanEntrustDate",required = false)//非必填，以免解析错误
    public String T_OrdersUpdateChaiDanEntrustDate;
    @Element(name = "EndCity",required = false)//非必填，以免解析错误
    public String EndCity;
    @Element(name = "CompanyName",required = false)//非必填，以免解析错误
    public String CompanyName;
    @Element(name = "T_OrdersUpdateChaiDanNum",required = false)//非必填，以免解析错误
    public String T_OrdersUpdateChaiDanNum;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getT_OrdersUpdateChaiDanTrackingNum() {
        return T_OrdersUpdateChaiDanTrackingNum;
    }

    public void setT_OrdersUpdateChaiDanTrackingNum(String t_OrdersUpdateChaiDanTrackingNum) {
        T_OrdersUpdateChaiDanTrackingNum = t_OrdersUpdateChaiDanTrackingNum;
    }

    public String getLineNum() {
        return LineNum;
    }

    public void setLineNum(String lineNum) {
        LineNum = lineNum;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getT_OrdersUpdateChaiDanEntrustDate() {
        return T_OrdersUpdateChaiDanEntrustDate;
    }

    public void setT_OrdersUpdateChaiDanEntrustDate(String t_OrdersUpdateChaiDanEntrustDate) {
        T_OrdersUpdateChaiDanEntrustDate = t_OrdersUpdateChaiDanEntrustDate;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getT_OrdersUpdateChaiDanNum() {
        return T_OrdersUpdateChaiDanNum;
    }

    public void setT_OrdersUpdateChaiDanNum(String t_OrdersUpdateChaiDanNum) {
        T_OrdersUpdateChaiDanNum = t_OrdersUpdateChaiDanNum;
    }

    /**
     * These accessors come before their fields. Simple XML binds through the field annotations, so
     * this placement does not change parsing.
     */
    public String getT_OrdersUpdateChaiDanWeight() {
        return T_OrdersUpdateChaiDanWeight;
    }

    public void setT_OrdersUpdateChaiDanWeight(String t_OrdersUpdateChaiDanWeight) {
        T_OrdersUpdateChaiDanWeight = t_OrdersUpdateChaiDanWeight;
    }

    public String getT_OrdersUpdateChaiDanVolume() {
        return T_OrdersUpdateChaiDanVolume;
    }

    public void setT_OrdersUpdateChaiDanVolume(String t_OrdersUpdateChaiDanVolume) {
        T_OrdersUpdateChaiDanVolume = t_OrdersUpdateChaiDanVolume;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStatusChaiDan2() {
        return StatusChaiDan2;
    }

    public void setStatusChaiDan2(String statusChaiDan2) {
        StatusChaiDan2 = statusChaiDan2;
    }

    public String getT_OrdersUpdateChaiDanId() {
        return T_OrdersUpdateChaiDanId;
    }

    public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
    }

    /**
     * T_OrdersUpdateChaiDanWeight and T_OrdersUpdateChaiDanVolume are text like the rest, so
     * adding them up needs parsing and a rule for null or non-numeric entries.
     */
    @Element(name = "T_OrdersUpdateChaiDanWeight",required = false)//非必填，以免解析错误
    public String T_OrdersUpdateChaiDanWeight;
    @Element(name = "T_OrdersUpdateChaiDanVolume",required = false)//非必填，以免解析错误
    public String T_OrdersUpdateChaiDanVolume;
    @Element(name = "Contact",required = false)//非必填，以免解析错误
    public String Contact;
    @Element(name = "ReturnNum",required = false)//非必填，以免解析错误
    public String ReturnNum;
    @Element(name = "Status",required = false)//非必填，以免解析错误
    public String Status;
    @Element(name = "StatusChaiDan2",required = false)//非必填，以免解析错误
    public String StatusChaiDan2;
    @Element(name = "T_OrdersUpdateChaiDanId",required = false)//非必填，以免解析错误
    public String T_OrdersUpdateChaiDanId;

    /**
     * Not annotated, so Simple XML ignores it. Every parsed entry starts with Tag false, and only
     * a setTag call changes it. It is also left out of toString.
     */
    public boolean Tag = false;

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * Lists the fifteen parsed fields, not Tag, under the label
     * T_OrdersContractofformationZengDanSelect1Resp, so log lines for entries carry the list
     * class's name. A missing field prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "T_OrdersContractofformationZengDanSelect1Resp{" +
                "Id='" + Id + '\'' +
                ", T_OrdersUpdateChaiDanTrackingNum='" + T_OrdersUpdateChaiDanTrackingNum + '\'' +
                ", LineNum='" + LineNum + '\'' +
                ", Branch='" + Branch + '\'' +
                ", T_OrdersUpdateChaiDanEntrustDate='" + T_OrdersUpdateChaiDanEntrustDate + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", T_OrdersUpdateChaiDanNum='" + T_OrdersUpdateChaiDanNum + '\'' +
                ", T_OrdersUpdateChaiDanWeight='" + T_OrdersUpdateChaiDanWeight + '\'' +
                ", T_OrdersUpdateChaiDanVolume='" + T_OrdersUpdateChaiDanVolume + '\'' +
                ", Contact='" + Contact + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", Status='" + Status + '\'' +
                ", StatusChaiDan2='" + StatusChaiDan2 + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                '}';
    }
}
