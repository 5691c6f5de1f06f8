/*
 * Holds one InfoDetail row of the T_OtherVal list replies: 18 optional text fields that Simple XML
 * fills from child elements of the same names, leaving a field null when its element is absent. No
 * value is parsed or checked, so every value, including OPTime and Val, stays the exact string the
 * reply carried, and callers convert as needed. The class is Serializable so a row can be written
 * with Java serialization, and every field is a String, which is serializable too.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail is the same element name the container replies give their inline rows.
 */
@Root(name = "InfoDetail")
public class T_OtherValReceivingstationResp1 implements Serializable {

    /**
     * Each field carries required=false, so a row missing any of these children still parses; for
     * example, a row with only Id and OrderNo leaves the other 16 fields null.
     */
    @Element(name = "Id", required = false)
    public String Id;

    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    @Element(name = "ValType", required = false)
    public String ValType;

    /**
     * Val is kept as text, so a caller doing arithmetic must parse it and handle null or
     * non-numeric content itself.
     */
    @Element(name = "Val", required = false)
    public String Val;

    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "OP", required = false)
    public String OP;

    /**
     * Time values such as OPTime, EditOPTime, ReceivingstationTime and HeadquartersTime are stored
     * unparsed, with no format checked here.
     */
    @Element(name = "OPTime", required = false)
    public String OPTime;

    @Element(name = "EditOP", required = false)
    public String EditOP;

    @Element(name = "EditOPTime", required = false)
    public String EditOPTime;

    @Element(name = "Receivingstation", required = false)
    public String Receivingstation;

    @Element(name = "ReceivingstationOP", required = false)
    public String ReceivingstationOP;

    @Element(name = "ReceivingstationTime", required = false)
    public String ReceivingstationTime;

    @Element(name = "ReceivingstationNote", required = false)
    public String ReceivingstationNote;

    /**
     * ReceivingstationYesNo is a String, not a boolean; whatever text the reply sends is stored
     * unchanged, and an absent element leaves it null.
     */
    @Element(name = "ReceivingstationYesNo", required = false)
    public String ReceivingstationYesNo;

    @Element(name = "HeadquartersOP", required = false)
    public String HeadquartersOP;

    @Element(name = "HeadquartersTime", required = false)
    public String HeadquartersTime;

    @Element(name = "HeadquartersNote", required = false)
    public String HeadquartersNote;

    public String getId() {
        return Id;
    }

    /**
     * The parameter differs from the field in case, so the bare name Id on the left refers to the
     * field.
     */
    public void setId(String id) {
        Id = id;
    }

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

    /**
     * Here the parameter has the same name as the field, so this.OP is needed; writing OP = OP
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    /**
     * Same shadowing as setOP, hence this.OPTime.
     */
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

    public String getReceivingstation() {
        return Receivingstation;
    }

    public void setReceivingstation(String receivingstation) {
        Receivingstation = receivingstation;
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

    public String getReceivingstationNote() {
        return ReceivingstationNote;
    }

    public void setReceivingstationNote(String receivingstationNote) {
        ReceivingstationNote = receivingstationNote;
    }

    public String getReceivingstationYesNo() {
        return ReceivingstationYesNo;
    }

    public void setReceivingstationYesNo(String receivingstationYesNo) {
        ReceivingstationYesNo = receivingstationYesNo;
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

    /**
     * Prints all 18 fields in declaration order, each wrapped in single quotes, and a null field
     * shows as 'null'. For Id 7 and nothing else set, the output begins
     * T_OtherValReceivingstationResp1{Id='7', OrderNo='null'.
     */
    @Override
    public String toString() {
        return "T_OtherValReceivingstationResp1{" +
                "Id='" + Id + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", ValType='" + ValType + '\'' +
                ", Val='" + Val + '\'' +
                ", Note='" + Note + '\'' +
                ", Bran='" + Bran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", EditOP='" + EditOP + '\'' +
                ", EditOPTime='" + EditOPTime + '\'' +
                ", Receivingstation='" + Receivingstation + '\'' +
                ", ReceivingstationOP='" + ReceivingstationOP + '\'' +
                ", ReceivingstationTime='" + ReceivingstationTime + '\'' +
                ", ReceivingstationNote='" + ReceivingstationNote + '\'' +
                ", ReceivingstationYesNo='" + ReceivingstationYesNo + '\'' +
                ", HeadquartersOP='" + HeadquartersOP + '\'' +
                ", HeadquartersTime='" + HeadquartersTime + '\'' +
                ", HeadquartersNote='" + HeadquartersNote + '\'' +
                '}';
    }
}
