/*
 * Maps a TotalHejiInfo XML element onto the same seven optional String fields that
 * SettlementFuHeResp2 uses for HejiInfo. Those fields are DeliveryfeeA, HandlingchargesA,
 * DeliveryfeeB, HandlingchargesB, HeJi, Money and Amount. Simple XML fills the fields when
 * parsing, and the accessors simply read and write them.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The class shares its field layout with SettlementFuHeResp2, so only this root name decides which
 * of the two classes binds a given element.
 */
@Root(name = "TotalHejiInfo")
public class SettlementFuHeResp3 {

    /**
     * Every element is required=false, so an absent element leaves its field null and no error is
     * raised. Values stay as unparsed text.
     */
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;

    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;

    @Element(name = "DeliveryfeeB", required = false)
    public String DeliveryfeeB;

    @Element(name = "HandlingchargesB", required = false)
    public String HandlingchargesB;

    @Element(name = "HeJi", required = false)
    public String HeJi;

    @Element(name = "Money", required = false)
    public String Money;

    @Element(name = "Amount", required = false)
    public String Amount;


    public String getDeliveryfeeA() {
        return DeliveryfeeA;
    }

    public void setDeliveryfeeA(String deliveryfeeA) {
        DeliveryfeeA = deliveryfeeA;
    }

    public String getHandlingchargesA() {
        return HandlingchargesA;
    }

    public void setHandlingchargesA(String handlingchargesA) {
        HandlingchargesA = handlingchargesA;
    }

    public String getDeliveryfeeB() {
        return DeliveryfeeB;
    }

    public void setDeliveryfeeB(String deliveryfeeB) {
        DeliveryfeeB = deliveryfeeB;
    }

    public String getHandlingchargesB() {
        return HandlingchargesB;
    }

    public void setHandlingchargesB(String handlingchargesB) {
        HandlingchargesB = handlingchargesB;
    }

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

    /**
     * The printed text covers only HeJi, Money and Amount and starts with the label
     * SettlementFuHeResp2. In logs, that output looks the same as output from the HejiInfo class.
     */
    @Override
    public String toString() {
        return "SettlementFuHeResp2{" +
                "HeJi='" + HeJi + '\'' +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                '}';
    }
}
