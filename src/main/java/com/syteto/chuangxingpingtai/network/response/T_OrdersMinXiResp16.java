/*
 * Maps one XML element onto a flat record through the Simple XML framework. The Persister writes
 * each child element's text into the annotated public field of the same name, leaving a field null
 * when its element is absent, and the getter and setter pairs only read or write those fields.
 * Every value, money and times included, stays an unparsed String, and toString prints all fields
 * for logging.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
其他价值列表
*/
@Root(name = "TlistT_OtherValMinXi")
public class T_OrdersMinXiResp16 {
    /**
     * With required set to false, a payload that omits this element still reads, with the field
     * left null.
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "ValType", required = false)
    public String ValType;

    /**
     * Val is text; treating it as an amount needs an explicit parse, and null means the element
     * was absent, not zero.
     */
    @Element(name = "Val", required = false)
    public String Val;

    /**
     * Element names are matched case-sensitively, so the lower-case s in Receivingstation must
     * match the payload exactly, and likewise for the two related fields below.
     */
    @Element(name = "Receivingstation", required = false)
    public String Receivingstation;

    @Element(name = "Note", required = false)
    public String Note;

    /**
     * Holds the element's raw text; nothing here checks or converts it.
     */
    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "OP", required = false)
    public String OP;

    @Element(name = "OPTime", required = false)
    public String OPTime;

    /**
     * The edit pair sits beside OP and OPTime as separate elements; each is filled only if its own
     * element is present.
     */
    @Element(name = "EditOP", required = false)
    public String EditOP;

    @Element(name = "EditOPTime", required = false)
    public String EditOPTime;

    @Element(name = "ReceivingstationOP", required = false)
    public String ReceivingstationOP;

    @Element(name = "ReceivingstationTime", required = false)
    public String ReceivingstationTime;

    /**
     * The three Headquarters fields are independent optional elements, so any of them may be null
     * while the others are set.
     */
    @Element(name = "HeadquartersOP", required = false)
    public String HeadquartersOP;

    @Element(name = "HeadquartersTime", required = false)
    public String HeadquartersTime;

    @Element(name = "HeadquartersNote", required = false)
    public String HeadquartersNote;

    /**
     * Simple XML sets the annotated fields directly and does not call these methods, so a setter
     * cannot validate parsed input.
     */
    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getValType() {
        return ValType;
    }

    public void setValType(String valType) {
        ValType = valType;
    }

    public String getVal() {
        return Val;
    }

    public void setVal(String val) {
        Val = val;
    }

    public String getReceivingstation() {
        return Receivingstation;
    }

    public void setReceivingstation(String receivingstation) {
        Receivingstation = receivingstation;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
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

    public String getEditOP() {
        return EditOP;
    }

    public void setEditOP(String editOP) {
        EditOP = editOP;
    }

    public String getEditOPTime() {
        return EditOPTime;
    }

    public void setEditOPTime(String editOPTime) {
        EditOPTime = editOPTime;
    }

    public String getReceivingstationOP() {
        return ReceivingstationOP;
    }

    public void setReceivingstationOP(String receivingstationOP) {
        ReceivingstationOP = receivingstationOP;
    }

    public String getReceivingstationTime() {
        return ReceivingstationTime;
    }

    public void setReceivingstationTime(String receivingstationTime) {
        ReceivingstationTime = receivingstationTime;
    }

    public String getHeadquartersOP() {
        return HeadquartersOP;
    }

    public void setHeadquartersOP(String headquartersOP) {
        HeadquartersOP = headquartersOP;
    }

    public String getHeadquartersTime() {
        return HeadquartersTime;
    }

    public void setHeadquartersTime(String headquartersTime) {
        HeadquartersTime = headquartersTime;
    }

    public String getHeadquartersNote() {
        return HeadquartersNote;
    }

    public void setHeadquartersNote(String headquartersNote) {
        HeadquartersNote = headquartersNote;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as 'null', e.g. HeadquartersNote='null' when that
        // element was missing.
        return "T_OrdersMinXiResp16{" +
                "OrderNo='" + OrderNo + '\'' +
                ", ValType='" + ValType + '\'' +
                ", Val='" + Val + '\'' +
                ", Receivingstation='" + Receivingstation + '\'' +
                ", Note='" + Note + '\'' +
                ", Bran='" + Bran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", EditOP='" + EditOP + '\'' +
                ", EditOPTime='" + EditOPTime + '\'' +
                ", ReceivingstationOP='" + ReceivingstationOP + '\'' +
                ", ReceivingstationTime='" + ReceivingstationTime + '\'' +
                ", HeadquartersOP='" + HeadquartersOP + '\'' +
                ", HeadquartersTime='" + HeadquartersTime + '\'' +
                ", HeadquartersNote='" + HeadquartersNote + '\'' +
                '}';
    }
}
