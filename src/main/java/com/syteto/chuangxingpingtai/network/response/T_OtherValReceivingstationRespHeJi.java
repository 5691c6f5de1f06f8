/*
 * Maps an XML element named HejiInfo with three optional text children, HeJi, ValA and ValB.
 * Simple XML reads each into a String field, which stays null when its child is missing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HejiInfo")
public class T_OtherValReceivingstationRespHeJi {
    @Element(name = "HeJi", required = false)
    public String HeJi;

    @Element(name = "ValA", required = false)
    public String ValA;

    @Element(name = "ValB", required = false)
    public String ValB;

    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getValA() {
        return ValA;
    }

    public void setValA(String valA) {
        ValA = valA;
    }

    public String getValB() {
        return ValB;
    }

    public void setValB(String valB) {
        ValB = valB;
    }

    /**
     * Each value is quoted, so an instance with only ValA set to 5 prints
     * T_OtherValReceivingstationRespHeJi{HeJi='null', ValA='5', ValB='null'}.
     */
    @Override
    public String toString() {
        return "T_OtherValReceivingstationRespHeJi{" +
                "HeJi='" + HeJi + '\'' +
                ", ValA='" + ValA + '\'' +
                ", ValB='" + ValB + '\'' +
                '}';
    }
}
