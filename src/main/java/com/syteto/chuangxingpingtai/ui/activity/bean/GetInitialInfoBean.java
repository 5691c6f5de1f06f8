/*
 * Holds the starting details for a vehicle run: an identifier, plate number, driver, a card value
 * and a starting odometer reading. All five are text, set together by the constructor in that
 * order. Each field has a plain getter and setter, and toString prints all five.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class GetInitialInfoBean implements Serializable {
    private String Id;
    private String CarNo;
    private String DriverName;
    private String OilCard;
    private String StartKM;

    public GetInitialInfoBean(String Id,String CarNo,String DriverName,String OilCard,String StartKM){
        this.Id=Id;
        this.CarNo=CarNo;
        this.DriverName=DriverName;
        this.OilCard=OilCard;
        this.StartKM=StartKM;
    }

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

    /**
     * Kept as text, so a caller comparing it with a later reading must parse it. Null or
     * non-numeric text is not rejected here.
     */
    public String getStartKM() {
        return StartKM;
    }

    public void setStartKM(String startKM) {
        StartKM = startKM;
    }

    @Override
    public String toString() {
        return "GetInitialInfoBean{" +
                "Id='" + Id + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", OilCard='" + OilCard + '\'' +
                ", StartKM='" + StartKM + '\'' +
                '}';
    }
}
