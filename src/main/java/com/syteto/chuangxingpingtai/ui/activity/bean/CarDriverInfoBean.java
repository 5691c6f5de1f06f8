/*
 * Holds car, driver and trip strings in a Serializable object. The constructor sets Carno,
 * DriverName, Tel and CarType. The other twenty fields start null and are filled only through
 * setters: DistrListID, Info1 to Info10, Owner, RecePoints, FlightNo, TranCom, StartCity, EndCity,
 * StartTime, EndTime and EndAreaName. No value is parsed, trimmed or checked, and fields do not
 * depend on one another. toString prints all twenty-four fields, so it reflects whatever
 * combination of setters has been called so far.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class CarDriverInfoBean implements Serializable {

    private String Carno;
    private String DriverName;
    private String Tel;
    private String CarType;
    private String DistrListID;
    private String Info1;
    private String Info2;
    private String Info3;
    private String Info4;
    private String Info5;
    private String Info6;
    private String Info7;
    private String Info8;
    private String Info9;
    private String Info10;
    private String Owner;
    private String RecePoints;
    private String FlightNo;
    private String TranCom;
    private String StartCity;
    private String EndCity;
    private String StartTime;
    private String EndTime;
    private String EndAreaName;

    /**
     * Only four fields are set here. Any other getter called right after construction returns
     * null, so callers must run the matching setters first or handle null. For example,
     * getFlightNo() on a fresh object returns null.
     */
    public CarDriverInfoBean(String carno, String driverName, String tel, String carType) {
        Carno = carno;
        DriverName = driverName;
        Tel = tel;
        CarType = carType;
    }

    /**
     * EndAreaName is independent of EndCity; setting one never updates the other.
     */
    public String getEndAreaName() {
        return EndAreaName;
    }

    public void setEndAreaName(String EndAreaName) {
        this.EndAreaName = EndAreaName;
    }

    /**
     * FlightNo is stored as given, with no format check.
     */
    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String FlightNo) {
        this.FlightNo = FlightNo;
    }

    public String getTranCom() {
        return TranCom;
    }

    public void setTranCom(String TranCom) {
        this.TranCom = TranCom;
    }

    /**
     * StartCity and EndCity are separate strings, and nothing compares them or requires them to
     * differ.
     */
    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String StartCity) {
        this.StartCity = StartCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String EndCity) {
        this.EndCity = EndCity;
    }

    /**
     * StartTime and EndTime are plain text. No date format is parsed, and no check makes EndTime
     * later than StartTime.
     */
    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String RecePoints) {
        this.RecePoints = RecePoints;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    /**
     * Returns null unless setDistrListID was called, since the constructor does not set it.
     */
    public String getDistrListID() {
        return DistrListID;
    }

    public void setDistrListID(String DistrListID) {
        this.DistrListID = DistrListID;
    }

    /**
     * Info1 through Info10 are ten independent strings with identical getter and setter pairs;
     * nothing here links them or orders them.
     */
    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String Info1) {
        this.Info1 = Info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String Info2) {
        this.Info2 = Info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String Info3) {
        this.Info3 = Info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String Info4) {
        this.Info4 = Info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String Info5) {
        this.Info5 = Info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String Info6) {
        this.Info6 = Info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String Info7) {
        this.Info7 = Info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String Info8) {
        this.Info8 = Info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String Info9) {
        this.Info9 = Info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String Info10) {
        this.Info10 = Info10;
    }

    /**
     * Carno is one of the four constructor-set fields, so it is non-null whenever the constructor
     * received a non-null value.
     */
    public String getCarno() {
        return Carno;
    }

    public void setCarno(String Carno) {
        this.Carno = Carno;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String DriverName) {
        this.DriverName = DriverName;
    }

    /**
     * The phone value is returned exactly as passed in, with no normalisation of spaces or
     * prefixes.
     */
    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String CarType) {
        this.CarType = CarType;
    }

    /**
     * Prints every field in declaration order, with nulls shown as 'null' inside the quotes. For
     * example, a fresh object prints DistrListID='null' and Info1='null' up to EndAreaName='null'.
     * Tel's value is included in the text.
     */
    @Override
    public String toString() {
        return "CarDriverInfoBean{" +
                "Carno='" + Carno + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Tel='" + Tel + '\'' +
                ", CarType='" + CarType + '\'' +
                ", DistrListID='" + DistrListID + '\'' +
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
                ", Owner='" + Owner + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", FlightNo='" + FlightNo + '\'' +
                ", TranCom='" + TranCom + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", EndAreaName='" + EndAreaName + '\'' +
                '}';
    }
}
