/*
 * Maps one XML element onto a flat record through the Simple XML framework. The Persister writes
 * each child element's text straight into the matching annotated public field, and each getter and
 * setter pair only reads or writes that same field. Every value stays a String, so callers parse
 * times or amounts themselves, and an unset field is null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name is the XML element this class maps to; strict is left at its default, so in a
 * strict read an undeclared child element makes the read fail instead of being skipped.
 */
@Root(name = "TlistT_OrdersShenQinMinXi")
public class T_OrdersMinXiResp12 {
    /**
     * With required set to false, a missing element leaves the field null instead of aborting the
     * read; the name must match the XML tag exactly, case included.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;

    @Element(name = "StatusZt", required = false)
    public String StatusZt;

    @Element(name = "OP", required = false)
    public String OP;

    @Element(name = "OPTime", required = false)
    public String OPTime;

    @Element(name = "MinXiT_Orders", required = false)
    public String MinXiT_Orders;

    @Element(name = "CheckOP", required = false)
    public String CheckOP;

    @Element(name = "CheckTime", required = false)
    public String CheckTime;

    @Element(name = "CheckNote", required = false)
    public String CheckNote;

    @Element(name = "NoteYuan", required = false)
    public String NoteYuan;

    /**
     * Both totals arrive as raw text, so summing or comparing them needs an explicit numeric
     * parse, and an absent element gives null rather than zero.
     */
    @Element(name = "TotalMonSQQ", required = false)
    public String TotalMonSQQ;

    @Element(name = "TotalMon", required = false)
    public String TotalMon;

    /**
     * Simple XML fills the annotated fields directly and does not call these accessors, so logic
     * added to a setter would not run on parsed data.
     */
    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getStatusZt() {
        return StatusZt;
    }

    public void setStatusZt(String statusZt) {
        StatusZt = statusZt;
    }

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

    public String getMinXiT_Orders() {
        return MinXiT_Orders;
    }

    public void setMinXiT_Orders(String minXiT_Orders) {
        MinXiT_Orders = minXiT_Orders;
    }

    public String getCheckOP() {
        return CheckOP;
    }

    public void setCheckOP(String checkOP) {
        CheckOP = checkOP;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public String getCheckNote() {
        return CheckNote;
    }

    public void setCheckNote(String checkNote) {
        CheckNote = checkNote;
    }

    public String getNoteYuan() {
        return NoteYuan;
    }

    public void setNoteYuan(String noteYuan) {
        NoteYuan = noteYuan;
    }

    public String getTotalMonSQQ() {
        return TotalMonSQQ;
    }

    public void setTotalMonSQQ(String totalMonSQQ) {
        TotalMonSQQ = totalMonSQQ;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a record read without
        // TrackingNum prints TrackingNum='null' instead of throwing.
        return "T_OrdersMinXiResp12{" +
                "TrackingNum='" + TrackingNum + '\'' +
                ", StatusZt='" + StatusZt + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", MinXiT_Orders='" + MinXiT_Orders + '\'' +
                ", CheckOP='" + CheckOP + '\'' +
                ", CheckTime='" + CheckTime + '\'' +
                ", CheckNote='" + CheckNote + '\'' +
                ", NoteYuan='" + NoteYuan + '\'' +
                ", TotalMonSQQ='" + TotalMonSQQ + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                '}';
    }
}
