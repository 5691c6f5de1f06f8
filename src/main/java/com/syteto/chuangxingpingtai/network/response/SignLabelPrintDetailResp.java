/*
 * Holds one InfoDetail row as twenty-eight optional String fields, each read by Simple XML from
 * the element named in its annotation and returned unchanged by its getter. The first seventeen
 * carry order and party fields such as OrderNo, CusName and Receiver. The rest are gsmc plus the
 * numbered text slots Banner1-2, Content1-4 and BotBanner1-4. These are filled independently, so
 * any of them may be null while others are set.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SignLabelPrintDetailResp {
    @Element(name = "OrderID", required = false)
    public String OrderID;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "CustomerNo", required = false)
    public String CustomerNo;
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "CusTel", required = false)
    public String CusTel;
    @Element(name = "CusAdd", required = false)
    public String CusAdd;
    @Element(name = "Receiver", required = false)
    public String Receiver;
    @Element(name = "ReceiverTel", required = false)
    public String ReceiverTel;
    @Element(name = "ReceiverAdd", required = false)
    public String ReceiverAdd;
    /**
     * Num, PickMon, CodMon and CodFee stay as text, so numeric use means parsing them and coping
     * with null or malformed input.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "CodMon", required = false)
    public String CodMon;
    @Element(name = "CodFee", required = false)
    public String CodFee;
    @Element(name = "Remark", required = false)
    public String Remark;
    /**
     * The element name is lowercase gsmc, matched case for case, and its getter is getGsmc.
     */
    @Element(name = "gsmc", required = false)
    public String gsmc;
    /**
     * Banner1 and Banner2 are two fixed elements rather than a list, so adding a slot means adding
     * both an annotated field and its getter.
     */
    @Element(name = "Banner1", required = false)
    public String Banner1;
    @Element(name = "Banner2", required = false)
    public String Banner2;
    /**
     * Content1 to Content4 follow the same fixed-slot pattern, each optional on its own, so a
     * reply may send Content3 without Content1.
     */
    @Element(name = "Content1", required = false)
    public String Content1;
    @Element(name = "Content2", required = false)
    public String Content2;
    @Element(name = "Content3", required = false)
    public String Content3;
    @Element(name = "Content4", required = false)
    public String Content4;
    /**
     * BotBanner1 to BotBanner4 are likewise four independent optional slots, null where the reply
     * leaves one out.
     */
    @Element(name = "BotBanner1", required = false)
    public String BotBanner1;
    @Element(name = "BotBanner2", required = false)
    public String BotBanner2;
    @Element(name = "BotBanner3", required = false)
    public String BotBanner3;
    @Element(name = "BotBanner4", required = false)
    public String BotBanner4;

    /**
     * Every getter returns its field as parsed, with no trimming or default, so a missing element
     * reaches the caller as null.
     */
    public String getOrderID() {
        return OrderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public String getStartCity() {
        return StartCity;
    }

    public String getCusStation() {
        return CusStation;
    }

    public String getCusName() {
        return CusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public String getCusAdd() {
        return CusAdd;
    }

    public String getReceiver() {
        return Receiver;
    }

    public String getReceiverTel() {
        return ReceiverTel;
    }

    public String getReceiverAdd() {
        return ReceiverAdd;
    }

    public String getNum() {
        return Num;
    }

    public String getPickMon() {
        return PickMon;
    }

    public String getCodMon() {
        return CodMon;
    }

    public String getCodFee() {
        return CodFee;
    }

    public String getRemark() {
        return Remark;
    }

    public String getGsmc() {
        return gsmc;
    }

    public String getBanner1() {
        return Banner1;
    }

    public String getBanner2() {
        return Banner2;
    }

    public String getContent1() {
        return Content1;
    }

    public String getContent2() {
        return Content2;
    }

    public String getContent3() {
        return Content3;
    }

    public String getContent4() {
        return Content4;
    }

    public String getBotBanner1() {
        return BotBanner1;
    }

    public String getBotBanner2() {
        return BotBanner2;
    }

    public String getBotBanner3() {
        return BotBanner3;
    }

    public String getBotBanner4() {
        return BotBanner4;
    }
}
