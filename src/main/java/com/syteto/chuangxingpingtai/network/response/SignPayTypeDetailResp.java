/*
 * Holds one InfoDetail row of payment data as two optional strings. It is Serializable, so it can
 * be passed as a whole object, for example between screens.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SignPayTypeDetailResp implements Serializable {

    /**
     * Kept as text exactly as received; callers must parse it themselves if they need a number.
     */
    @Element(name = "Rate", required = false)
    public String Rate;

    /**
     * The XML element is named Account but is stored under the Java name payAccountType, so
     * renaming either one breaks the mapping.
     */
    @Element(name = "Account", required = false)
    public String payAccountType;

    public String getPayAccountType() {
        return payAccountType;
    }

    public void setPayAccountType(String payAccountType) {
        this.payAccountType = payAccountType;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    @Override
    public String toString() {
        return "SignPayTypeDetailResp{" +
                "payAccountType='" + payAccountType + '\'' +
                ", Rate='" + Rate + '\'' +
                '}';
    }
}
