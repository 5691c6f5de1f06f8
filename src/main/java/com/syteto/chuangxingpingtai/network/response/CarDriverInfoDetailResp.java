/*
 * Holds one CarDetail entry of vehicle and driver data read by Simple XML. CarDriverInfoResp and
 * CarTypeInfoResp both use it as their list element type. Every mapped field is an optional string
 * copied from tag text, so an entry can carry only the tags one response fills, such as the flight
 * fields, while the rest stay null. The unannotated Tag flag is never read from XML and starts
 * false on each parsed entry, which gives callers per-entry state kept beside the server data.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name CarDetail matches the inline entry name used by both list wrappers that hold this
 * class.
 */
@Root(name = "CarDetail")
public class CarDriverInfoDetailResp implements Serializable {

    @Element(name = "Carno", required = false)
    public String Carno;//，车牌号码

    @Element(name = "DriverName", required = false)
    public String DriverName;//，司机姓名

    @Element(name = "Tel", required = false)
    public String Tel;//，电话

    @Element(name = "CarType", required = false)
    public String CarType;//，车辆类型

    @Element(name = "TypeName", required = false)
    public String TypeName;//，车辆类型2

    @Element(name = "Owner", required = false)
    public String Owner;//，归属

    /**
     * Info1 to Info10 are ten generic slots mapped one-to-one to tags of the same names; this
     * class gives them no meaning and does not check which ones are filled.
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
     * IDs stay strings, so a value such as 0042 keeps its leading zeros instead of being converted
     * to a number.
     */
    @Element(name = "DistrListID", required = false)
    public String DistrListID;

    @Element(name = "SkrAcc", required = false)
    public String SkrAcc;//，司机账号

    @Element(name = "RecePoints", required = false)
    public String RecePoints;

    @Element(name = "Oilkh", required = false)
    public String Oilkh;

    /**
     * Time values such as this one and StartTime/EndTime are stored unparsed, and any date format
     * or time zone handling falls to the caller.
     */
    @Element(name = "Transittime", required = false)
    public String Transittime;//，中转时间

    @Element(name = "CarNumberCS", required = false)
    public String CarNumberCS;

    @Element(name = "Trailernumber", required = false)
    public String Trailernumber;//货车车牌

    /**
     * The flight-related tags from here to EndAreaName are just as optional, so an entry without
     * them leaves these fields null.
     */
    @Element(name = "StartTime", required = false)//飞机发车时间
    public String StartTime;

    @Element(name = "EndTime", required = false)//飞机到达时间
    public String EndTime;

    @Element(name = "StartCity", required = false)//起飞市名
    public String StartCity;

    @Element(name = "EndCity", required = false)//到达市名
    public String EndCity;

    @Element(name = "TranCom", required = false)
    public String TranCom;

    @Element(name = "FlightNo", required = false)
    public String FlightNo;

    @Element(name = "EndAreaName", required = false)
    public String EndAreaName;

    /**
     * Has no Simple XML annotation, so the parser neither reads nor writes it, and it keeps its
     * initial false after parsing. Because it is a non-transient field of a Serializable class,
     * its current value does travel through Java serialization.
     */
    public boolean Tag = false;

    public String getEndAreaName() {
        return EndAreaName;
    }

    public void setEndAreaName(String endAreaName) {
        EndAreaName = endAreaName;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String flightNo) {
        FlightNo = flightNo;
    }

    public String getTranCom() {
        return TranCom;
    }

    public void setTranCom(String tranCom) {
        TranCom = tranCom;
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

    /**
     * The boolean getter uses the is prefix, while the field itself stays public and can be
     * flipped directly.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public String getTrailernumber() {
        return Trailernumber;
    }

    public void setTrailernumber(String trailernumber) {
        Trailernumber = trailernumber;
    }

    public String getCarNumberCS() {
        return CarNumberCS;
    }

    public void setCarNumberCS(String carNumberCS) {
        CarNumberCS = carNumberCS;
    }

    public String getTransittime() {
        return Transittime;
    }

    public void setTransittime(String transittime) {
        Transittime = transittime;
    }

    public String getOilkh() {
        return Oilkh;
    }

    public void setOilkh(String oilkh) {
        Oilkh = oilkh;
    }

    public String getSkrAcc() {
        return SkrAcc;
    }

    public void setSkrAcc(String skrAcc) {
        SkrAcc = skrAcc;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    public String getDistrListID() {
        return DistrListID;
    }

    public void setDistrListID(String distrListID) {
        DistrListID = distrListID;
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

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getCarno() {
        return Carno;
    }

    public void setCarno(String carno) {
        Carno = carno;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    /**
     * Prints only the plate, driver name, phone and vehicle type; the remaining fields and Tag do
     * not appear in log output.
     */
    @Override
    public String toString() {
        return "CarDriverInfoDetailResp{" +
                "Carno='" + Carno + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Tel='" + Tel + '\'' +
                ", CarType='" + CarType + '\'' +
                '}';
    }
}
