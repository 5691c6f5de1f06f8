/*
 * Receives one XML record through the Simple XML framework: each annotated public field takes the
 * text of the same-named child element, and a missing element leaves it null. The getter and
 * setter pairs simply expose those fields. toString lists every field, which makes the whole
 * record visible wherever it is logged.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Names the XML element this class maps to; with strict left at its default, an unknown child
 * element fails a strict read rather than being ignored.
 */
@Root(name = "TlistT_ReceiveMinXi")
public class T_OrdersMinXiResp14 {
    @Element(name = "OP", required = false)
    public String OP;

    @Element(name = "OPTime", required = false)
    public String OPTime;

    /**
     * IMGNUM is stored as text even if it holds a count, so numeric use needs a parse that allows
     * for null.
     */
    @Element(name = "IMGNUM", required = false)
    public String IMGNUM;

    @Element(name = "IMGTime", required = false)
    public String IMGTime;

    @Element(name = "IMGOP", required = false)
    public String IMGOP;

    /**
     * The element's raw text is kept as-is in a String; nothing here decodes or checks it.
     */
    @Element(name = "IMG", required = false)
    public String IMG;

    @Element(name = "CSTime", required = false)
    public String CSTime;

    @Element(name = "CSOP", required = false)
    public String CSOP;

    @Element(name = "Receiver", required = false)
    public String Receiver;

    /**
     * Like every field here, optional: a payload without this element leaves it null rather than
     * failing.
     */
    @Element(name = "ReceiveIdCard", required = false)
    public String ReceiveIdCard;

    @Element(name = "ReceiveOP", required = false)
    public String ReceiveOP;

    @Element(name = "ReceiveTime", required = false)
    public String ReceiveTime;

    /**
     * Simple XML binds the annotated fields directly, so these accessors are never called during
     * parsing.
     */
    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getIMGNUM() {
        return IMGNUM;
    }

    public void setIMGNUM(String IMGNUM) {
        this.IMGNUM = IMGNUM;
    }

    public String getIMGTime() {
        return IMGTime;
    }

    public void setIMGTime(String IMGTime) {
        this.IMGTime = IMGTime;
    }

    public String getIMGOP() {
        return IMGOP;
    }

    public void setIMGOP(String IMGOP) {
        this.IMGOP = IMGOP;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getCSTime() {
        return CSTime;
    }

    public void setCSTime(String CSTime) {
        this.CSTime = CSTime;
    }

    public String getCSOP() {
        return CSOP;
    }

    public void setCSOP(String CSOP) {
        this.CSOP = CSOP;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiveIdCard() {
        return ReceiveIdCard;
    }

    public void setReceiveIdCard(String receiveIdCard) {
        ReceiveIdCard = receiveIdCard;
    }

    public String getReceiveOP() {
        return ReceiveOP;
    }

    public void setReceiveOP(String receiveOP) {
        ReceiveOP = receiveOP;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        ReceiveTime = receiveTime;
    }

    @Override
    public String toString() {
        // Every field is concatenated here, ReceiveIdCard included, so logging an instance writes
        // that value to the log; a null field shows as 'null'.
        return "T_OrdersMinXiResp14{" +
                "OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", IMGNUM='" + IMGNUM + '\'' +
                ", IMGTime='" + IMGTime + '\'' +
                ", IMGOP='" + IMGOP + '\'' +
                ", IMG='" + IMG + '\'' +
                ", CSTime='" + CSTime + '\'' +
                ", CSOP='" + CSOP + '\'' +
                ", Receiver='" + Receiver + '\'' +
                ", ReceiveIdCard='" + ReceiveIdCard + '\'' +
                ", ReceiveOP='" + ReceiveOP + '\'' +
                ", ReceiveTime='" + ReceiveTime + '\'' +
                '}';
    }
}
