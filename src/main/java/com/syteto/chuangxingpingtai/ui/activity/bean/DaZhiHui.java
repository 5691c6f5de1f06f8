/*
 * Groups six strings in a Serializable object: FreeColletion, MinFee, Rate, MaxFee, OnlyNowPay and
 * Account. The constructor declared at the end of the class sets all six together, and setters
 * replace them one at a time. Nothing relates MinFee, Rate and MaxFee here. They are not parsed,
 * and MinFee is not checked against MaxFee, so a caller can store a minimum larger than the
 * maximum.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class DaZhiHui implements Serializable {
    private String FreeColletion;
    private String MinFee;
    private String Rate;
    private String MaxFee;
    private String OnlyNowPay;
    private String Account;

    /**
     * FreeColletion and OnlyNowPay are Strings, not booleans, so any text, including null, is
     * accepted and returned.
     */
    public String getFreeColletion() {
        return FreeColletion;
    }

    public void setFreeColletion(String freeColletion) {
        FreeColletion = freeColletion;
    }

    public String getMinFee() {
        return MinFee;
    }

    public void setMinFee(String minFee) {
        MinFee = minFee;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getMaxFee() {
        return MaxFee;
    }

    public void setMaxFee(String maxFee) {
        MaxFee = maxFee;
    }

    public String getOnlyNowPay() {
        return OnlyNowPay;
    }

    public void setOnlyNowPay(String onlyNowPay) {
        OnlyNowPay = onlyNowPay;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    /**
     * Prints all six fields in declaration order, with null values shown as 'null'.
     */
    @Override
    public String toString() {
        return "DaZhiHui{" +
                "FreeColletion='" + FreeColletion + '\'' +
                ", MinFee='" + MinFee + '\'' +
                ", Rate='" + Rate + '\'' +
                ", MaxFee='" + MaxFee + '\'' +
                ", OnlyNowPay='" + OnlyNowPay + '\'' +
                ", Account='" + Account + '\'' +
                '}';
    }

    /**
     * The arguments follow field order. Any of them may be null or empty and is kept exactly as
     * given.
     */
    public DaZhiHui(String freeColletion, String minFee, String rate, String maxFee, String onlyNowPay, String account) {
        FreeColletion = freeColletion;
        MinFee = minFee;
        Rate = rate;
        MaxFee = maxFee;
        OnlyNowPay = onlyNowPay;
        Account = account;
    }
}
