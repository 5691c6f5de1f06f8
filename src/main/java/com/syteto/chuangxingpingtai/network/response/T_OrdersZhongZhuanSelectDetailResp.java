/*
 * Maps one InfoDetail row to seventeen optional text fields, each returned unchanged by its getter
 * and null when its element is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_OrdersZhongZhuanSelectDetailResp {
    /**
     * Element names are matched exactly as written, case included, so Id here does not pick up an
     * element spelt ID.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "LineNum", required = false)
    public String LineNum;
    @Element(name = "Branch", required = false)
    public String Branch;
    /**
     * EntrustDate stays exactly as received; no date format is checked here.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    /**
     * Num, Weight and Volume arrive as raw text. Any arithmetic needs parsing by the caller, which
     * must allow for null or non-numeric values.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "Contact", required = false)
    public String Contact;
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "EntryPerson", required = false)
    public String EntryPerson;
    @Element(name = "SendWay", required = false)
    public String SendWay;
    /**
     * CollectingMon is the one field this row has beyond the sixteen it shares with
     * T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp, which has no such element.
     */
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;

    public String getId() {
        return Id;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public String getLineNum() {
        return LineNum;
    }

    public String getBranch() {
        return Branch;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public String getEndCity() {
        return EndCity;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getNum() {
        return Num;
    }

    public String getWeight() {
        return Weight;
    }

    public String getVolume() {
        return Volume;
    }

    public String getContact() {
        return Contact;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public String getStatus() {
        return Status;
    }

    public String getNote() {
        return Note;
    }

    public String getEntryPerson() {
        return EntryPerson;
    }

    public String getSendWay() {
        return SendWay;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }
}
