/*
 * Holds the single InfoDetail payload of a ReceiverAreaInfo8Mon reply in thirteen optional string
 * fields: Id, Info8Mon, IsCollect, a numbered run Info1 through Info9, and Info91. Each is null
 * when its element is absent. The public fields and the accessors share the same storage.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ReceiverAreaInfo8MonResp1 {

    @Element(name = "Id", required = false)
    public String Id;

    @Element(name = "Info8Mon", required = false)
    public String Info8Mon;

    /**
     * IsCollect is a string rather than a boolean; no parsing or allowed values apply here, so a
     * check must compare against the exact text sent.
     */
    @Element(name = "IsCollect", required = false)
    public String IsCollect;

    /**
     * Info1 to Info9 are matched by exact element name; because required is false, a mismatch
     * between the annotation name and the reply silently leaves the field null instead of failing.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info2", required = false)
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

    /**
     * Info91 is its own element name, not part of Info9; since the root is not marked non-strict,
     * Simple XML rejects a reply carrying any element not declared here, such as an Info10.
     */
    @Element(name = "Info91", required = false)
    public String Info91;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getInfo8Mon() {
        return Info8Mon;
    }

    public void setInfo8Mon(String info8Mon) {
        Info8Mon = info8Mon;
    }

    public String getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(String isCollect) {
        IsCollect = isCollect;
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

    public String getInfo91() {
        return Info91;
    }

    public void setInfo91(String info91) {
        Info91 = info91;
    }

    /**
     * Prints all thirteen fields quoted, e.g. Id "5" with nothing else set gives Id='5',
     * Info8Mon='null', and so on.
     */
    @Override
    public String toString() {
        return "ReceiverAreaInfo8MonResp1{" +
                "Id='" + Id + '\'' +
                ", Info8Mon='" + Info8Mon + '\'' +
                ", IsCollect='" + IsCollect + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                ", Info7='" + Info7 + '\'' +
                ", Info8='" + Info8 + '\'' +
                ", Info9='" + Info9 + '\'' +
                ", Info91='" + Info91 + '\'' +
                '}';
    }
}
