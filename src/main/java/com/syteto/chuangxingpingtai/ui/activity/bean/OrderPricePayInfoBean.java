/*
 * Holds one waybill's pricing and party details as thirteen strings. The constructor sets them
 * all, and no setter follows, so a bean keeps the values it was built with. Implementing
 * Serializable lets it be put into an intent or bundle as an extra.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/** A 大智汇 waybill waiting for signing, copied from an OrderPricePayInfo reply entry; passed on to signing. */
public class OrderPricePayInfoBean implements Serializable {
    private String id;
    private String orderNo;
    private String sCusName;
    private String sPersonName;
    private String sCusTel;
    private String cusStation;
    private String cusDest;
    private String rPersonName;
    /**
     * Both amounts are kept as the text passed in. Any sum or comparison must parse them first,
     * and a value such as "abc" would make that parsing fail.
     */
    private String sumPrice;
    private String wisdomPrice;
    private String remark;
    private String rtel;
    private String num;

    /**
     * All thirteen parameters are Strings and are matched only by position. Swapping two
     * arguments, such as sCusTel and rtel, still compiles and quietly stores each value in the
     * other's field.
     */
    public OrderPricePayInfoBean(String id, String orderNo, String sCusName, String sPersonName, String sCusTel,
                                 String cusStation, String cusDest, String rPersonName, String sumPrice,
                                 String wisdomPrice, String remark, String rtel, String num) {
        this.id = id;
        this.orderNo = orderNo;
        this.sCusName = sCusName;
        this.sPersonName = sPersonName;
        this.sCusTel = sCusTel;
        this.cusStation = cusStation;
        this.cusDest = cusDest;
        this.rPersonName = rPersonName;
        this.sumPrice = sumPrice;
        this.wisdomPrice = wisdomPrice;
        this.remark = remark;
        this.rtel = rtel;
        this.num = num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSPersonName() {
        return sPersonName;
    }

    public String getSCusTel() {
        return sCusTel;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getCusDest() {
        return cusDest;
    }

    public String getRPersonName() {
        return rPersonName;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getWisdomPrice() {
        return wisdomPrice;
    }

    public String getRtel() {
        return rtel;
    }

    public String getNum() {
        return num;
    }
}
