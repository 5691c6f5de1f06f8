/*
 * Maps one T_OrdersInfoDetail element to twenty-two optional text fields. The first sixteen match
 * T_OrdersZhongZhuanSelectDetailResp; then come TransferorderNo, DeliveryfeeA, HandlingchargesA
 * and Mon1 to Mon3. Every getter returns its field unchanged, null when the element was missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name matches the name the inline list in T_OrdersZhongZhuanTiaoZhengSelect1InfoResp
 * gives its entries. Keep the two strings equal if either is renamed, or rows may not be matched
 * to this class.
 */
@Root(name = "T_OrdersInfoDetail")
public class T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp {
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "LineNum", required = false)
    public String LineNum;
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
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
     * Unlike T_OrdersZhongZhuanSelectDetailResp, this row maps no CollectingMon element; it has
     * TransferorderNo and the fee and money elements instead.
     */
    @Element(name = "TransferorderNo", required = false)
    public String TransferorderNo;
    /**
     * The fee and money values stay as strings. Callers parse them and must handle null when an
     * element is absent.
     */
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;
    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;
    @Element(name = "Mon1", required = false)
    public String Mon1;
    @Element(name = "Mon2", required = false)
    public String Mon2;
    @Element(name = "Mon3", required = false)
    public String Mon3;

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

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public String getDeliveryfeeA() {
        return DeliveryfeeA;
    }

    public String getHandlingchargesA() {
        return HandlingchargesA;
    }

    public String getMon1() {
        return Mon1;
    }

    public String getMon2() {
        return Mon2;
    }

    public String getMon3() {
        return Mon3;
    }
}
