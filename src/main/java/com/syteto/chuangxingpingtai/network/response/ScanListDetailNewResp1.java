/*
 * Holds one InfoDetail row of a ScanListDetailNew response together with two values kept only on
 * the client. Simple XML fills the annotated fields from optional elements, and they stay null
 * when those elements are absent. Tag and inputNum carry no annotation, so parsing never sets
 * them, and they keep their defaults of false and "1" until code calls setTag or setInputNum.
 * Every quantity, including Num, LoadNum and Weight, is text that a caller must parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ScanListDetailNewResp1 {
    /**
     * Per its comment, this marks whether the row has been scanned. It starts false for every
     * freshly parsed row.
     */
    public boolean Tag = false;/*是否扫描过的Tag*/
    @Element(name = "OrderID",required = false)
    public String OrderID;
    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;
    /**
     * Num and LoadNum are separate elements, both kept as strings. Comparing them as numbers needs
     * parsing and a plan for null or non-numeric text.
     */
    @Element(name = "Num",required = false)
    public String Num;
    @Element(name = "LoadNum",required = false)
    public String LoadNum;
    @Element(name = "Weight",required = false)
    public String Weight;
    /**
     * Private and unannotated, so it is never read from XML. It starts as the string "1" and
     * changes only through setInputNum.
     */
    private String inputNum = "1";
    @Element(name = "LoadInfo",required = false)
    public String LoadInfo;
    @Element(name = "CargoName",required = false)
    public String CargoName;
    /**
     * Info1 to Info10 are generic string slots copied from same-named elements, and nothing here
     * gives them a meaning.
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

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    /**
     * Returns "1" until setInputNum has been called, since the XML never supplies this value.
     */
    public String getInputNum() {
        return inputNum;
    }

    public void setInputNum(String inputNum) {
        this.inputNum = inputNum;
    }

    /**
     * isTag and setTag work on the public Tag field, which can also be changed directly.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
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

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getLoadNum() {
        return LoadNum;
    }

    public void setLoadNum(String loadNum) {
        LoadNum = loadNum;
    }

    public String getLoadInfo() {
        return LoadInfo;
    }

    public void setLoadInfo(String loadInfo) {
        LoadInfo = loadInfo;
    }

    @Override
    public String toString() {
        // Prints only OrderID, TrackingNum, Num, LoadNum and LoadInfo. Tag, inputNum, Weight,
        // CargoName and the Info slots are left out.
        return "ScanListDetailNewResp1{" +
                "OrderID='" + OrderID + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", LoadNum='" + LoadNum + '\'' +
                ", LoadInfo='" + LoadInfo + '\'' +
                '}';
    }
}
