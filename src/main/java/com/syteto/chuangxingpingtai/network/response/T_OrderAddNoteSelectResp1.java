/*
 * Holds one note record from an InfoDetail element of the note select reply, with every value
 * taken as an optional string. Besides the core note values, including related company, detail
 * text, operator, operation time and photo, it carries tracking values and ten generic Info slots.
 * Simple XML fills the public fields directly, and the getters and setters only read or overwrite
 * them.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_OrderAddNoteSelectResp1 {

    /**
     * Every element in this class is marked optional, so an element missing from the XML leaves
     * its field null and does not stop parsing.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "RelatedCom", required = false)
    public String RelatedCom;
    @Element(name = "Detail", required = false)
    public String Detail;
    @Element(name = "Bran", required = false)
    public String Bran;
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OPTime", required = false)
    public String OPTime;
    @Element(name = "Photo", required = false)
    public String Photo;

    /**
     * Tracking number and tracking status arrive as separate optional elements; neither depends on
     * the other during parsing, so a record may carry one without the other.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "TrackStatus", required = false)
    public String TrackStatus;
    /**
     * Info1 through Info10 are ten generic string slots, each filled only from the element with
     * exactly the same name, such as Info3 from the element Info3.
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
    @Element(name = "Info10", required = false)
    public String Info10;

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getTrackStatus() {
        return TrackStatus;
    }

    public void setTrackStatus(String trackStatus) {
        TrackStatus = trackStatus;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getRelatedCom() {
        return RelatedCom;
    }

    public void setRelatedCom(String relatedCom) {
        RelatedCom = relatedCom;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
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
     * Uses this. because the parameter has the same name as the field; a plain OP = OP would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    /**
     * Qualified with this. for the same reason as setOP, since the parameter shadows the OPTime
     * field.
     */
    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    /**
     * Prints only the first seven values, Id through Photo, so the tracking values and the Info1
     * to Info10 slots never appear in this text.
     */
    @Override
    public String toString() {
        return "T_OrderAddNoteSelectResp1{" +
                "Id='" + Id + '\'' +
                ", RelatedCom='" + RelatedCom + '\'' +
                ", Detail='" + Detail + '\'' +
                ", Bran='" + Bran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Photo='" + Photo + '\'' +
                '}';
    }
}
