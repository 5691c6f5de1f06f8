/*
 * Adds six optional string elements, appid through total_fee, to the common request header; Simple
 * XML writes them inside HEADER along with whatever ReqHeader itself serializes, and each public
 * setter assigns one field.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;

/** The common request HEADER plus the WeChat Pay order fields (amount in hundredths). */
public class PayApplyOrderBarCodeHeader extends ReqHeader {
    /**
     * Every element in this class is optional: a null field is left out of HEADER on write, and a
     * missing element stays null on read.
     */
    @Element(name = "appid", required = false)
    public String appid;
    @Element(name = "mch_id", required = false)
    public String mch_id;
    @Element(name = "key", required = false)
    public String key;
    @Element(name = "body", required = false)
    public String body;
    @Element(name = "out_trade_no", required = false)
    public String out_trade_no;
    /**
     * Held as a String, so the caller must format the amount before calling the setter.
     */
    @Element(name = "total_fee", required = false)
    public String total_fee;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
