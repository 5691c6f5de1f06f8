/*
 * Holds one InfoDetail entry of a vehicle query reply: driver name, phone, plate, vehicle
 * specification and type, each read as text from the child element of the same name. Every element
 * is optional, so a missing one leaves its field null instead of failing the parse.
 * T_CarInfoSelectResp uses this type for the entries of its InfoDetail list.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Other entry types in this package share the InfoDetail root name, so the type attribute of the
 * list that holds the entries decides which class gets built.
 */
@Root(name = "InfoDetail")
public class T_CarInfoSelectDetailResp {
    /**
     * Values are kept exactly as received, and Tel and CarNo get no format check here.
     */
    @Element(name="DriverName", required=false)
    public String DriverName;
    @Element(name="Tel", required=false)
    public String Tel;
    @Element(name="CarNo", required=false)
    public String CarNo;
    @Element(name="Vehiclespecifications", required=false)
    public String Vehiclespecifications;
    @Element(name="Type", required=false)
    public String Type;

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

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getVehiclespecifications() {
        return Vehiclespecifications;
    }

    public void setVehiclespecifications(String vehiclespecifications) {
        Vehiclespecifications = vehiclespecifications;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * A null field prints as 'null' inside the quotes, which looks the same as a field holding the
     * text null.
     */
    @Override
    public String toString() {
        return "T_CarInfoSelectDetailResp{" +
                "DriverName='" + DriverName + '\'' +
                ", Tel='" + Tel + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", Vehiclespecifications='" + Vehiclespecifications + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
