/*
 * Holds the thirteen text children d1h through d13h of a DsfareDetail element. Simple XML reads
 * them straight into the public fields through their annotations, and the getters and setters are
 * plain alternatives to those fields. DsfareUploadResp embeds this type for its DsfareDetail
 * child.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="DsfareDetail")
public class DsfareDetail {
    /**
     * Each of the thirteen elements keeps the default required setting. A DsfareDetail element
     * missing any one of them, say d7h, makes the whole read throw rather than leaving that field
     * null.
     */
    @Element(name="d1h")
    public String d1h;

    @Element(name="d2h")
    public String d2h;

    @Element(name="d3h")
    public String d3h;

    @Element(name="d4h")
    public String d4h;

    @Element(name="d5h")
    public String d5h;

    @Element(name="d6h")
    public String d6h;

    @Element(name="d7h")
    public String d7h;

    @Element(name="d8h")
    public String d8h;

    @Element(name="d9h")
    public String d9h;

    /**
     * Values stay as strings exactly as they appear in the XML. No field here is parsed into a
     * number, so callers do any conversion.
     */
    @Element(name="d10h")
    public String d10h;

    @Element(name="d11h")
    public String d11h;

    @Element(name="d12h")
    public String d12h;

    @Element(name="d13h")
    public String d13h;

    public String getD1h() {
        return d1h;
    }

    public void setD1h(String d1h) {
        this.d1h = d1h;
    }

    public String getD2h() {
        return d2h;
    }

    public void setD2h(String d2h) {
        this.d2h = d2h;
    }

    public String getD3h() {
        return d3h;
    }

    public void setD3h(String d3h) {
        this.d3h = d3h;
    }

    public String getD4h() {
        return d4h;
    }

    public void setD4h(String d4h) {
        this.d4h = d4h;
    }

    public String getD5h() {
        return d5h;
    }

    public void setD5h(String d5h) {
        this.d5h = d5h;
    }

    public String getD6h() {
        return d6h;
    }

    public void setD6h(String d6h) {
        this.d6h = d6h;
    }

    public String getD7h() {
        return d7h;
    }

    public void setD7h(String d7h) {
        this.d7h = d7h;
    }

    public String getD8h() {
        return d8h;
    }

    public void setD8h(String d8h) {
        this.d8h = d8h;
    }

    public String getD9h() {
        return d9h;
    }

    public void setD9h(String d9h) {
        this.d9h = d9h;
    }

    public String getD10h() {
        return d10h;
    }

    public void setD10h(String d10h) {
        this.d10h = d10h;
    }

    public String getD11h() {
        return d11h;
    }

    public void setD11h(String d11h) {
        this.d11h = d11h;
    }

    public String getD12h() {
        return d12h;
    }

    public void setD12h(String d12h) {
        this.d12h = d12h;
    }

    public String getD13h() {
        return d13h;
    }

    public void setD13h(String d13h) {
        this.d13h = d13h;
    }

    /**
     * Prints every field in declaration order, each single-quoted. A field never set prints as
     * 'null', because string concatenation turns a null reference into that text.
     */
    @Override
    public String toString() {
        return "DsfareDetail{" +
                "d1h='" + d1h + '\'' +
                ", d2h='" + d2h + '\'' +
                ", d3h='" + d3h + '\'' +
                ", d4h='" + d4h + '\'' +
                ", d5h='" + d5h + '\'' +
                ", d6h='" + d6h + '\'' +
                ", d7h='" + d7h + '\'' +
                ", d8h='" + d8h + '\'' +
                ", d9h='" + d9h + '\'' +
                ", d10h='" + d10h + '\'' +
                ", d11h='" + d11h + '\'' +
                ", d12h='" + d12h + '\'' +
                ", d13h='" + d13h + '\'' +
                '}';
    }
}
