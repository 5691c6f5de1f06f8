/*
 * Holds one InfoDetail row of a ReceiveACheck reply as seven optional text fields: CoId, CoNo,
 * SendTime, StartCity, EndCity, DriverInfo and OtherInfo. Each stays null when its element is
 * absent. The public fields and the plain accessors are two equal ways to read or change the same
 * values.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ReceiveACheckInfoDetailResp {
    /**
     * CoId and CoNo are separate optional elements, so a row may carry either, both or neither.
     */
    @Element(name = "CoId", required = false)
    public String CoId;

    @Element(name = "CoNo", required = false)
    public String CoNo;

    /**
     * SendTime is kept as raw text; no date parsing happens here, so callers must parse whatever
     * format the server sends and allow for null.
     */
    @Element(name = "SendTime", required = false)
    public String SendTime;

    @Element(name = "StartCity", required = false)
    public String StartCity;

    @Element(name = "EndCity", required = false)
    public String EndCity;

    @Element(name = "DriverInfo", required = false)
    public String DriverInfo;

    @Element(name = "OtherInfo", required = false)
    public String OtherInfo;

    public String getCoId() {
        return CoId;
    }

    public void setCoId(String coId) {
        CoId = coId;
    }

    public String getCoNo() {
        return CoNo;
    }

    public void setCoNo(String coNo) {
        CoNo = coNo;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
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

    public String getDriverInfo() {
        return DriverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        DriverInfo = driverInfo;
    }

    public String getOtherInfo() {
        return OtherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        OtherInfo = otherInfo;
    }

    /**
     * Every field prints quoted and absent ones print as 'null', e.g. CoNo "A1" with no SendTime
     * gives CoNo='A1', SendTime='null'.
     */
    @Override
    public String toString() {
        return "ReceiveACheckInfoDetailResp{" +
                "CoId='" + CoId + '\'' +
                ", CoNo='" + CoNo + '\'' +
                ", SendTime='" + SendTime + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", DriverInfo='" + DriverInfo + '\'' +
                ", OtherInfo='" + OtherInfo + '\'' +
                '}';
    }
}
