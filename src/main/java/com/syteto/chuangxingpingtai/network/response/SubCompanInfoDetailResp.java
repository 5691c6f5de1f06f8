/*
 * Maps one InfoDetail element onto eight optional private strings, each reached through a plain
 * getter and setter. Simple XML reads annotated private fields directly, and an absent element
 * leaves its field null.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SubCompanInfoDetailResp {

    @Element(name = "InterId", required = false)
    private String InterId;

    @Element(name = "HeadquartersId", required = false)
    private String HeadquartersId;

    /**
     * Reports only Station, SubStation and SubStationSign; the other five fields never appear in
     * this output. Using fields declared further down is fine, because declaration order does not
     * matter to instance methods.
     */
    @Override
    public String toString() {
        return "SubCompanInfoDetailResp{" +
                "Station='" + Station + '\'' +
                ", SubStation='" + SubStation + '\'' +
                ", SubStationSign='" + SubStationSign + '\'' +
                '}';
    }

    /**
     * IsDefaultCity and IsDefault are kept as text, so any yes/no reading depends on the exact
     * string in the response.
     */
    @Element(name = "IsDefaultCity", required = false)
    private String IsDefaultCity;

    @Element(name = "HCompany", required = false)
    private String HCompany;

    @Element(name = "IsDefault", required = false)
    private String IsDefault;

    @Element(name = "Station", required = false)
    private String Station;

    @Element(name = "SubStation", required = false)
    private String SubStation;

    @Element(name = "SubStationSign", required = false)
    private String SubStationSign;

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getIsDefaultCity() {
        return IsDefaultCity;
    }

    public void setIsDefaultCity(String isDefaultCity) {
        IsDefaultCity = isDefaultCity;
    }

    public String getHCompany() {
        return HCompany;
    }

    /**
     * This setter's parameter shares the field's name, which is why it needs the this qualifier
     * while the others do not.
     */
    public void setHCompany(String HCompany) {
        this.HCompany = HCompany;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }

    public String getSubStation() {
        return SubStation;
    }

    public void setSubStation(String subStation) {
        SubStation = subStation;
    }

    public String getSubStationSign() {
        return SubStationSign;
    }

    public void setSubStationSign(String subStationSign) {
        SubStationSign = subStationSign;
    }
}
