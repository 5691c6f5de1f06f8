/*
 * Holds one InfoDetail entry of the ChangeServerUrl reply: a name, a ServeUrl string and ten
 * numbered Info slots. All of these are optional text filled by Simple XML. Two more fields,
 * headerIP and contentIP, carry no annotation, so the XML mapping ignores them. They start as
 * empty strings and change only through their setters. toString reports the mapped fields only.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ChangeServerUrlResp1 {

    @Element(name = "Name",required = false)
    public String Name;

    /**
     * The element name is spelled ServeUrl and must match exactly, so the accessor names below
     * follow the same spelling.
     */
    @Element(name = "ServeUrl",required = false)
    public String ServeUrl;

    /**
     * Info1 to Info10 are optional extra slots; any one missing from the reply stays null.
     */
    @Element(name = "Info1",required = false)
    public String Info1;

    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;

    /**
     * It has no annotation, so Simple XML neither reads nor writes it. The empty-string start
     * means getHeaderIP returns an empty string, not null, until it is set.
     */
    private String headerIP = "";
    /**
     * Like headerIP, it is not mapped and stays an empty string until setContentIP is called.
     */
    private String contentIP = "";

    public String getHeaderIP() {
        return headerIP;
    }

    /**
     * Any value is accepted, including null, which would replace the empty-string default.
     */
    public void setHeaderIP(String headerIP) {
        this.headerIP = headerIP;
    }

    public String getContentIP() {
        return contentIP;
    }

    public void setContentIP(String contentIP) {
        this.contentIP = contentIP;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getServeUrl() {
        return ServeUrl;
    }

    /**
     * Setters write the mapped fields in place with no checks.
     */
    public void setServeUrl(String serveUrl) {
        ServeUrl = serveUrl;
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

    /**
     * headerIP and contentIP are left out, so the printed form shows only the values that came
     * from the XML.
     */
    @Override
    public String toString() {
        return "ChangeServerUrlResp1{" +
                "Name='" + Name + '\'' +
                ", ServeUrl='" + ServeUrl + '\'' +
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
