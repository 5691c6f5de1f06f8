/*
 * Holds the registration fields that appear as child elements of HEADER in a RegUpload request.
 * Every element is optional. Most fields start as empty strings, so they are written as empty
 * elements even when untouched, while sendTime starts null and is omitted until set. Callers fill
 * the fields through the setters or directly, since the fields are public.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class UserRegisterReqHeader {

    /**
     * The empty-string default is not null, so the UserName element is still written, with no
     * text, when no name is set. The same holds for each field below that starts as "".
     */
    @Element(name = "UserName", required = false)
    public String userName = "";
    @Element(name = "Password", required = false)
    public String password = "";
    @Element(name = "UnderType", required = false)
    public String underType = "";
    /**
     * fhdw, fhr, fhdh and fhdz are written under their own exact lowercase tag names; renaming the
     * annotation changes the XML the server receives.
     */
    @Element(name = "fhdw", required = false)
    public String fhdw = "";
    @Element(name = "fhr", required = false)
    public String fhr = "";
    @Element(name = "fhdh", required = false)
    public String fhdh = "";
    @Element(name = "fhdz", required = false)
    public String fhdz = "";
    /**
     * Coordinates are kept as text, so no number format or range is enforced here; the caller's
     * string is sent as-is.
     */
    @Element(name = "Longitude", required = false)
    public String longitude = "";
    /**
     * XML tag names are case-sensitive, so this lowercase latitude and the capitalized Longitude
     * above must keep their exact spelling.
     */
    @Element(name = "latitude", required = false)
    public String latitude = "";
    /**
     * Unlike the other fields it has no default, so it stays null, and is left out of the XML,
     * until setSendTime is called.
     */
    @Element(name = "SendTime", required = false)
    public String sendTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUnderType() {
        return underType;
    }

    public void setUnderType(String underType) {
        this.underType = underType;
    }

    public String getSendTime() {
        return sendTime;
    }

    /**
     * The time is taken as a preformatted string; no format is applied or checked here.
     */
    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getFhdw() {
        return fhdw;
    }

    public void setFhdw(String fhdw) {
        this.fhdw = fhdw;
    }

    public String getFhr() {
        return fhr;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public String getFhdh() {
        return fhdh;
    }

    public void setFhdh(String fhdh) {
        this.fhdh = fhdh;
    }

    public String getFhdz() {
        return fhdz;
    }

    public void setFhdz(String fhdz) {
        this.fhdz = fhdz;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "UserRegisterReqHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", underType='" + underType + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", fhdw='" + fhdw + '\'' +
                ", fhr='" + fhr + '\'' +
                ", fhdh='" + fhdh + '\'' +
                ", fhdz='" + fhdz + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
