/*
 * Holds one InfoDetail record of a TransReceiveInfo reply as plain text fields bound by Simple
 * XML. Every tag is optional, so any field may be null after parsing. Because it implements
 * Serializable and all its fields are Strings, a whole record can go through Java serialization.
 * The accessors just read and write the fields, and toString prints them all.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Shares the root name InfoDetail with TrackInfoDetail and TransStationInfoDetailResp. When
 * nested, the ElementList in TransReceiveInfoResp picks this class through its type attribute, not
 * through the root name.
 */
@Root(name = "InfoDetail")
public class TransReceiveInfoResp1 implements Serializable {
    /**
     * DistrId, DistrTime, StartTime, EndTime and DeliveryNum are all kept as raw strings, and
     * nothing here parses or validates them, so a value in any format is accepted.
     */
    @Element(name = "DistrId", required = false)
    public String DistrId;
    @Element(name = "DistrTime", required = false)
    public String DistrTime;
    @Element(name = "Bran", required = false)
    public String Bran;
    @Element(name = "Carrier", required = false)
    public String Carrier;
    @Element(name = "CarNumber", required = false)
    public String CarNumber;
    /**
     * StartTime and EndTime are filled independently, and no code here checks that one comes
     * before the other.
     */
    @Element(name = "StartTime", required = false)
    public String StartTime;
    @Element(name = "EndTime", required = false)
    public String EndTime;
    @Element(name = "DeliveryNum", required = false)
    public String DeliveryNum;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    @Element(name = "DriverName", required = false)
    public String DriverName;  //司机名称
    @Element(name = "Agencynumber", required = false)
    public String Agencynumber;  //派单单号
    @Element(name = "Note", required = false)
    public String Note;  //备注
    /**
     * MainID is one more optional string tag, and no code in this class ties it to DistrId or any
     * other field.
     */
    @Element(name = "MainID", required = false)
    public String MainID;
    /**
     * Info1 to Info10 are ten generic text fields bound to the tags Info1 through Info10. This
     * class gives them no further meaning, so what each one holds depends entirely on the reply.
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

    /**
     * These accessors only read and write the public fields. Parsing goes through the annotated
     * fields, so these methods play no part in it.
     */
    public String getDistrId() {
        return DistrId;
    }

    public void setDistrId(String distrId) {
        DistrId = distrId;
    }

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getDeliveryNum() {
        return DeliveryNum;
    }

    public void setDeliveryNum(String deliveryNum) {
        DeliveryNum = deliveryNum;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getAgencynumber() {
        return Agencynumber;
    }

    public void setAgencynumber(String agencynumber) {
        Agencynumber = agencynumber;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getMainID() {
        return MainID;
    }

    public void setMainID(String mainID) {
        MainID = mainID;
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
     * Lists the fields in declaration order, and nulls print as null inside the quotes. A record
     * with only DistrId set to D1 prints TransReceiveInfoResp1{DistrId='D1', DistrTime='null', and
     * continues the same way up to Info10.
     */
    @Override
    public String toString() {
        return "TransReceiveInfoResp1{" +
                "DistrId='" + DistrId + '\'' +
                ", DistrTime='" + DistrTime + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", DeliveryNum='" + DeliveryNum + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Agencynumber='" + Agencynumber + '\'' +
                ", Note='" + Note + '\'' +
                ", MainID='" + MainID + '\'' +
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
