/*
 * Holds one InfoDetail row of the DeleteOrder reply as sixteen public String fields, each filled
 * by Simple XML from the element named in its annotation and handed back by a plain getter. Values
 * such as CollectingMon, CollRate and EntrustDate stay as the server's raw text. Any number or
 * date parsing is left to the caller, which must also handle null for any element the server left
 * out.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** One order of a DeleteOrder reply; every element is optional text. */
@Root(name = "InfoDetail")
public class DeleteOrderDetailResp {
    /**
     * Element names are matched case for case against the name attribute, so renaming a field does
     * not change what is read, but changing the name attribute does.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    @Element(name = "Cphone", required = false)
    public String Cphone;
    @Element(name = "CargoName", required = false)
    public String CargoName;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "ProductionMon", required = false)
    public String ProductionMon;
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;
    @Element(name = "MonthMon", required = false)
    public String MonthMon;
    @Element(name = "CollRate", required = false)
    public String CollRate;
    @Element(name = "DeliveryMon", required = false)
    public String DeliveryMon;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "EndCity", required = false)
    public String EndCity;

    /**
     * Getters return the parsed field unchanged, null when the element was absent.
     */
    public String getOrderID() {
        return OrderID;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public String getNum() {
        return Num;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public String getCphone() {
        return Cphone;
    }

    public String getCargoName() {
        return CargoName;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public String getNowMon() {
        return NowMon;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public String getDeliveryMon() {
        return DeliveryMon;
    }

    public String getNote() {
        return Note;
    }

    public String getEndCity() {
        return EndCity;
    }
}
