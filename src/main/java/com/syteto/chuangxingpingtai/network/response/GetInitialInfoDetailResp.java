/*
 * Maps one InfoDetail entry holding Id, CarNo, DriverName, OilCard and StartKM as optional strings
 * read by Simple XML; getters and setters pass the public fields through unchanged.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class GetInitialInfoDetailResp {
    /**
     * Each of the five fields is independent and optional, so a reply may carry any subset and the
     * rest stay null.
     */
    @Element(name = "Id",required = false)
    public String Id;
    @Element(name = "CarNo",required = false)
    public String CarNo;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "OilCard", required = false)
    public String OilCard;
    /**
     * StartKM is stored as text; converting it to a number is left to the caller, who must handle
     * null when the element is missing and a parse failure when it is not numeric, such as an
     * empty string.
     */
    @Element(name = "StartKM", required = false)
    public String StartKM;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getOilCard() {
        return OilCard;
    }

    public void setOilCard(String oilCard) {
        OilCard = oilCard;
    }

    public String getStartKM() {
        return StartKM;
    }

    public void setStartKM(String startKM) {
        StartKM = startKM;
    }

    @Override
    public String toString() {
        return "GetInitialInfoDetailResp{" +
                "Id='" + Id + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", OilCard='" + OilCard + '\'' +
                ", StartKM='" + StartKM + '\'' +
                '}';
    }
}
