/*
 * One InfoDetail entry of a CalStationInfo reply; every element is optional and read as text,
 * amounts included. Some fields have setters so callers can overwrite values after parsing.
 * CargoValueMon, Hint and Info1 have only getters, though every field is public.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CalStationInfoDetailResp {
    @Element(name = "CusStation", required = false)
    public String CusStation;
    @Element(name = "CalCusStation", required = false)
    public String CalCusStation;
    /**
     * Java names here differ from the element names: StationSign maps to stationSign and UnderCom
     * to underCom. The annotation name, not the field name, decides which element is read.
     */
    @Element(name = "StationSign", required = false)
    public String stationSign;
    @Element(name = "UnderCom", required = false)
    public String underCom;
    /**
     * ProductionMon and InsuranceMon land in m-prefixed fields, whose accessors are
     * getmProductionMon, setmProductionMon and their InsuranceMon counterparts.
     */
    @Element(name = "ProductionMon", required = false)
    public String mProductionMon;
    @Element(name = "InsuranceMon", required = false)
    public String mInsuranceMon;
    /**
     * MiniPrice and CargoValueMon stay strings, so a caller doing arithmetic must parse them and
     * handle null or non-numeric text.
     */
    @Element(name = "MiniPrice", required = false)
    public String MiniPrice;
    @Element(name = "CargoValueMon", required = false)
    public String CargoValueMon;
    @Element(name = "Hint", required = false)
    public String Hint;
    @Element(name = "Info1", required = false)
    public String Info1;

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCalCusStation() {
        return CalCusStation;
    }

    public void setCalCusStation(String calCusStation) {
        CalCusStation = calCusStation;
    }

    public String getStationSign() {
        return stationSign;
    }

    public void setStationSign(String stationSign) {
        this.stationSign = stationSign;
    }

    public String getUnderCom() {
        return underCom;
    }

    public void setUnderCom(String underCom) {
        this.underCom = underCom;
    }

    public String getmProductionMon() {
        return mProductionMon;
    }

    public void setmProductionMon(String mProductionMon) {
        this.mProductionMon = mProductionMon;
    }

    public String getmInsuranceMon() {
        return mInsuranceMon;
    }

    public void setmInsuranceMon(String mInsuranceMon) {
        this.mInsuranceMon = mInsuranceMon;
    }

    public String getMiniPrice() {
        return MiniPrice;
    }

    public void setMiniPrice(String miniPrice) {
        MiniPrice = miniPrice;
    }

    public String getCargoValueMon() {
        return CargoValueMon;
    }

    public String getHint() {
        return Hint;
    }

    public String getInfo1() {
        return Info1;
    }
}
