/*
 * Holds one "Info" entry of a status reply, with two optional text values, StatusT and Hint, each
 * left null when its element is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Info")
public class ReceivStatusInfoResp1 {

    @Element(name = "StatusT", required = false)
    public String StatusT;

    @Element(name = "Hint", required = false)
    public String Hint;

    public String getStatusT() {
        return StatusT;
    }

    public void setStatusT(String statusT) {
        StatusT = statusT;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    /**
     * Null fields print as the word null inside quotes, e.g. an absent StatusT with Hint "ok"
     * gives StatusT='null', Hint='ok'.
     */
    @Override
    public String toString() {
        return "ReceivStatusInfoResp1{" +
                "StatusT='" + StatusT + '\'' +
                ", Hint='" + Hint + '\'' +
                '}';
    }
}
