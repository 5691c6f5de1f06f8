/*
 * Maps one InfoDetail element to two optional strings, FormatName and Inturn, which stay null when
 * their tags are missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CargoLabelFormatInfoResp1 {

    @Element(name = "FormatName", required = false)
    public String FormatName;

    @Element(name = "Inturn", required = false)
    public String Inturn;

    public String getFormatName() {
        return FormatName;
    }

    public void setFormatName(String formatName) {
        FormatName = formatName;
    }

    public String getInturn() {
        return Inturn;
    }

    public void setInturn(String inturn) {
        Inturn = inturn;
    }

    /**
     * Quotes both values, so a missing Inturn prints as Inturn='null'.
     */
    @Override
    public String toString() {
        return "CargoLabelFormatInfoResp1{" +
                "FormatName='" + FormatName + '\'' +
                ", Inturn='" + Inturn + '\'' +
                '}';
    }
}
