/*
 * Holds one HejiInfo block from inside the header of the T_TransferSettsvehicleZhichuHSelect
 * reply: a HeJi label plus Money and Amount. In the sample above, Money is 2 and Amount is 165,
 * both arriving as strings that must be parsed before any arithmetic.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * <HejiInfo xmlns=""><HeJi>报销</HeJi>
 * <Money>2</Money><Amount>165</Amount></HejiInfo>
 */
@Root(name = "HejiInfo")
public class T_TransferSettsvehicleZhichuHSelectResp2 {

    /**
     * All three elements are optional, so an empty HejiInfo block yields an object whose fields
     * are all null.
     */
    @Element(name = "HeJi", required = false)
    public String HeJi;

    @Element(name = "Money", required = false)
    public String Money;

    @Element(name = "Amount", required = false)
    public String Amount;

    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    @Override
    public String toString() {
        return "T_TransferSettsvehicleZhichuHSelectResp2{" +
                "HeJi='" + HeJi + '\'' +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                '}';
    }
}
