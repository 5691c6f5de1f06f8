/*
 * Built in two steps. The constructor sets seven station and fee fields, and setters then add
 * cargoValueMon and info1 to info5. Until those setters run, the later fields are null, so
 * getCargoValueMon and getInfo1 can return null. The class does not implement Serializable, so it
 * cannot be put into an intent as a Serializable extra.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

/**
 * A station offered for the typed arrival city, copied from a StationInfoByEndCity reply entry:
 * route city, station, carrier, the station's fees and minimum price, and its remarks (Info1 tells
 * whether collection on delivery is allowed there).
 */
public class StationInfoByEndCityBean {
    private String cusStation;
    private String calCusStation;
    private String stationSign;
    private String underCom;
    /**
     * The fees and the minimum price are kept as text. Any price calculation must parse them and
     * handle non-numeric values itself.
     */
    private String mProductionMon;
    private String mInsuranceMon;
    private String miniPrice;
    private String cargoValueMon;
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String info5;

    /**
     * Seven positional Strings, with calCusStation second after cusStation. Since both are station
     * strings, swapping them compiles and stores each in the other's field.
     */
    public StationInfoByEndCityBean(String cusStation, String calCusStation, String stationSign, String underCom,
                                    String mProductionMon, String mInsuranceMon, String miniPrice) {
        this.cusStation = cusStation;
        this.calCusStation = calCusStation;
        this.stationSign = stationSign;
        this.underCom = underCom;
        this.mProductionMon = mProductionMon;
        this.mInsuranceMon = mInsuranceMon;
        this.miniPrice = miniPrice;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getCalCusStation() {
        return calCusStation;
    }

    /**
     * The getter keeps the field's lower-case m, so it is getmProductionMon and not
     * getMProductionMon. Callers must use this exact spelling.
     */
    public String getmProductionMon() {
        return mProductionMon;
    }

    public String getmInsuranceMon() {
        return mInsuranceMon;
    }

    public String getMiniPrice() {
        return miniPrice;
    }

    public String getCargoValueMon() {
        return cargoValueMon;
    }

    public void setCargoValueMon(String cargoValueMon) {
        this.cargoValueMon = cargoValueMon;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }

    public void setInfo5(String info5) {
        this.info5 = info5;
    }
}
