/*
 * Holds the InfoDetail element of a ProceedsByPayType reply as four optional string fields named
 * after their XML elements. Values stay text, so callers must parse them before doing arithmetic.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ProceedsByPayTypeDetailResp {
    /**
     * Each element is optional, so any that the reply omits leaves its field null. The class
     * defines no toString, so printing it shows only the default object identity.
     */
    @Element(name = "PayNow", required = false)
    public String PayNow;
    @Element(name = "PayPick", required = false)
    public String PayPick;
    @Element(name = "PayReturn", required = false)
    public String PayReturn;
    @Element(name = "PayMonth", required = false)
    public String PayMonth;

    public String getPayNow() {
        return PayNow;
    }

    public void setPayNow(String payNow) {
        PayNow = payNow;
    }

    public String getPayPick() {
        return PayPick;
    }

    public void setPayPick(String payPick) {
        PayPick = payPick;
    }

    public String getPayReturn() {
        return PayReturn;
    }

    public void setPayReturn(String payReturn) {
        PayReturn = payReturn;
    }

    public String getPayMonth() {
        return PayMonth;
    }

    public void setPayMonth(String payMonth) {
        PayMonth = payMonth;
    }
}
