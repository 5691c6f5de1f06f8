/*
 * Bundles the values for one printed arrival label into twenty-eight strings, set once by the
 * constructor and read back through getters. The label's text arrives as separate slots rather
 * than one block: two top banners, four bottom banners and four content lines. Code that lays out
 * the label therefore picks each slot by its getter. No setter exists, so a label prints with
 * exactly the values the bean was built from.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * A waybill's arrival label (到站标签) as printed, copied from a SignLabelPrint reply entry: the
 * parties, amounts and the label's banner and content lines.
 */
public class SignLabelPrintBean implements Serializable {
    private String orderID;
    private String orderNo;
    private String entrustDate;
    private String customerNo;
    private String cusName;
    private String startCity;
    private String cusTel;
    private String cusAdd;
    private String cusStation;
    private String receiver;
    private String receiverTel;
    private String receiverAdd;
    private String num;
    /**
     * pickMon, codMon and codFee are amounts held as text. Any total or comparison needs parsing
     * first, and that parsing fails on non-numeric input.
     */
    private String pickMon;
    private String codMon;
    private String codFee;
    private String remark;
    private String gsmc;
    /**
     * Each banner and content slot keeps the argument passed in unchanged. A null argument stays
     * null here, so printing code sees null rather than blank text.
     */
    private String banner1;
    private String banner2;
    private String botBanner1;
    private String botBanner2;
    private String botBanner3;
    private String botBanner4;
    private String content1;
    private String content2;
    private String content3;
    private String content4;

    /**
     * Twenty-eight positional Strings. The label slots come last, in the order gsmc, banner1,
     * banner2, botBanner1 to botBanner4, then content1 to content4. Swapping any two still
     * compiles and moves text to the wrong place on the printed label, so the order at each call
     * must match this list.
     */
    public SignLabelPrintBean(String orderID, String orderNo, String entrustDate, String customerNo,
                              String cusName, String startCity, String cusTel, String cusAdd,
                              String cusStation, String receiver, String receiverTel,
                              String receiverAdd, String num, String pickMon, String codMon,
                              String codFee, String remark, String gsmc, String banner1,
                              String banner2, String botBanner1, String botBanner2, String botBanner3,
                              String botBanner4, String content1, String content2, String content3,
                              String content4) {
        this.orderID = orderID;
        this.orderNo = orderNo;
        this.entrustDate = entrustDate;
        this.customerNo = customerNo;
        this.cusName = cusName;
        this.startCity = startCity;
        this.cusTel = cusTel;
        this.cusAdd = cusAdd;
        this.cusStation = cusStation;
        this.receiver = receiver;
        this.receiverTel = receiverTel;
        this.receiverAdd = receiverAdd;
        this.num = num;
        this.pickMon = pickMon;
        this.codMon = codMon;
        this.codFee = codFee;
        this.remark = remark;
        this.gsmc = gsmc;
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.botBanner1 = botBanner1;
        this.botBanner2 = botBanner2;
        this.botBanner3 = botBanner3;
        this.botBanner4 = botBanner4;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCusName() {
        return cusName;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getCusTel() {
        return cusTel;
    }

    public String getCusAdd() {
        return cusAdd;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getReceiverAdd() {
        return receiverAdd;
    }

    public String getRemark() {
        return remark;
    }

    public String getGsmc() {
        return gsmc;
    }

    public String getBanner1() {
        return banner1;
    }

    public String getBotBanner1() {
        return botBanner1;
    }

    public String getBotBanner2() {
        return botBanner2;
    }

    public String getBotBanner3() {
        return botBanner3;
    }

    public String getBotBanner4() {
        return botBanner4;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public String getContent4() {
        return content4;
    }
}
