/*
 * Adds fourteen optional text elements to the fields inherited from SnCustomerInfoDetailResp. It
 * also provides getters for its own fields and for eight inherited ones. WeixinInvoiceResp
 * collects these rows inline, and every getter returns its field unchanged, null when the element
 * was absent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One SnCustomerInfo row as WeixinInvoiceResp reads it (that call posts to SnCustomerInfo too):
 * the row plus order type, pick-up time and spare fields, with the getters spelt as its
 * callers spell them.
 */
@Root(name = "InfoDetail")
public class WeixinInvoiceDetailResp extends SnCustomerInfoDetailResp {
    /**
     * OrderType and RequestPickTime are kept as raw text; the pick-up time is not parsed here.
     */
    @Element(name = "OrderType", required = false)
    public String OrderType;
    @Element(name = "RequestPickTime", required = false)
    public String RequestPickTime;
    /**
     * hdfs and tj use the same lowercase element names as TrackInfoByOrderResp2 and are matched
     * exactly as spelt.
     */
    @Element(name = "hdfs", required = false)
    public String hdfs;
    @Element(name = "tj", required = false)
    public String tj;
    /**
     * Info1 to Info10 are ten generic optional slots. This class attaches no meaning to them, and
     * each is null when its element is absent.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    public String getOrderType() {
        return OrderType;
    }

    public String getRequestPickTime() {
        return RequestPickTime;
    }

    public String getHdfs() {
        return hdfs;
    }

    public String getTj() {
        return tj;
    }

    public String getInfo1() {
        return Info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public String getInfo10() {
        return Info10;
    }

    /**
     * This and the following getters read fields declared in SnCustomerInfoDetailResp, whose names
     * start in lowercase. Their element mapping is set in that class, not here.
     */
    public String getSCusName() {
        return sCusName;
    }

    public String getSPersonName() {
        return sPersonName;
    }

    public String getSCusTel() {
        return sCusTel;
    }

    public String getRPersonName() {
        return rPersonName;
    }

    public String getRCusTel() {
        return rCusTel;
    }

    public String getRCusAdd() {
        return rCusAdd;
    }

    /**
     * getSRname and getSRcarid return the inherited Srname and Srcarid; only the capitalisation of
     * the getter differs from the field.
     */
    public String getSRname() {
        return Srname;
    }

    public String getSRcarid() {
        return Srcarid;
    }
}
