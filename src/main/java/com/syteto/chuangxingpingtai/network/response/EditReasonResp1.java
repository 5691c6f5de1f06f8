/*
 * Maps one InfoDetail XML element onto thirteen string fields through Simple XML annotations: a
 * reason type, a hint, a CollWay value and ten generic Info slots. Every element is optional, so
 * the object holds null for any child the reply leaves out. Values stay as raw text with no
 * parsing or checks. Getters and setters only read and write the public fields, which callers may
 * also touch directly.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Simple XML matches the root name InfoDetail when this class is read as a document on its own;
 * when it is nested in another mapped class, the enclosing field's element name is used instead.
 */
@Root(name = "InfoDetail")
public class EditReasonResp1 {

    /**
     * Element names are matched exactly as written, including case, which is why ReasonType and
     * hint differ in capitalisation; required false means a missing child leaves the field null
     * instead of failing the read.
     */
    @Element(name = "ReasonType",required = false)
    public String ReasonType;
    @Element(name = "hint", required = false)
    public String hint;
    @Element(name = "CollWay", required = false)
    public String CollWay;
    /**
     * Info1 through Info10 are untyped text slots bound one to one to children of the same name;
     * nothing here gives them meaning, so any number or date inside must be parsed by the caller.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    public String getReasonType() {
        return ReasonType;
    }

    /**
     * Setters assign without checking, so null and empty strings are stored as given.
     */
    public void setReasonType(String reasonType) {
        ReasonType = reasonType;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getCollWay() {
        return CollWay;
    }

    public void setCollWay(String collWay) {
        CollWay = collWay;
    }

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    @Override
    public String toString() {
        // Builds a debug string with each value in single quotes: an empty field prints as two
        // quotes with nothing between, while a null field prints as null inside the quotes.
        return "EditReasonResp1{" +
                "ReasonType='" + ReasonType + '\'' +
                ", hint='" + hint + '\'' +
                ", CollWay='" + CollWay + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                ", Info7='" + Info7 + '\'' +
                ", Info8='" + Info8 + '\'' +
                ", Info9='" + Info9 + '\'' +
                ", Info10='" + Info10 + '\'' +
                '}';
    }
}
