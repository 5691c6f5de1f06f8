/*
 * Holds the InfoDetail entry of a GetWeixinParameter reply: an Id, three values CS1 to CS3 and
 * five generic Info slots, all optional strings bound by Simple XML. Values are stored exactly as
 * received and pass through the accessors unchanged; nothing here checks or combines them.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class GetWeixinParameterResp1 {
    @Element(name = "Id",required = false)
    public String Id;
    /**
     * CS1, CS2 and CS3 are opaque text to this class; any order or format they must follow is set
     * by whatever consumes them, not here.
     */
    @Element(name = "CS1",required = false)
    public String CS1;
    @Element(name = "CS2",required = false)
    public String CS2;
    @Element(name = "CS3",required = false)
    public String CS3;
    /**
     * Info1 to Info5 match children of the same name one to one; this entry has five such slots
     * where other detail types have ten.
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCS1() {
        return CS1;
    }

    /**
     * The parameter has the same name as the field, hence the explicit this; without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setCS1(String CS1) {
        this.CS1 = CS1;
    }

    public String getCS2() {
        return CS2;
    }

    public void setCS2(String CS2) {
        this.CS2 = CS2;
    }

    public String getCS3() {
        return CS3;
    }

    public void setCS3(String CS3) {
        this.CS3 = CS3;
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

    @Override
    public String toString() {
        // Prints all nine values in quotes, with a missing one shown as null.
        return "GetWeixinParameterResp1{" +
                "Id='" + Id + '\'' +
                ", CS1='" + CS1 + '\'' +
                ", CS2='" + CS2 + '\'' +
                ", CS3='" + CS3 + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                '}';
    }
}
