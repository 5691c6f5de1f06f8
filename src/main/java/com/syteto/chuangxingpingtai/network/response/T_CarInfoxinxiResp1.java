/*
 * Holds one InfoDetail entry of the T_CarInfoxinxi reply: Id, CarNo, Belonger, Type and
 * Vehiclebrand, each an optional text element. A missing element leaves its field null, and no
 * field is parsed or converted.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name is the same as the other entry classes in this package, so the type attribute on
 * the containing list is what picks this class.
 */
@Root(name = "InfoDetail")
public class T_CarInfoxinxiResp1 {
    /**
     * Id is stored as a String, so text such as 007 keeps its leading zeros. Any code that needs a
     * number must parse it and handle null when the element was absent.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "CarNo", required = false)
    public String CarNo;
    @Element(name = "Belonger", required = false)
    public String Belonger;
    @Element(name = "Type", required = false)
    public String Type;
    @Element(name = "Vehiclebrand", required = false)
    public String Vehiclebrand;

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

    public String getBelonger() {
        return Belonger;
    }

    public void setBelonger(String belonger) {
        Belonger = belonger;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getVehiclebrand() {
        return Vehiclebrand;
    }

    public void setVehiclebrand(String vehiclebrand) {
        Vehiclebrand = vehiclebrand;
    }

    /**
     * All five fields are printed in quotes, and a null appears as 'null'.
     */
    @Override
    public String toString() {
        return "T_CarInfoxinxiResp1{" +
                "Id='" + Id + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", Belonger='" + Belonger + '\'' +
                ", Type='" + Type + '\'' +
                ", Vehiclebrand='" + Vehiclebrand + '\'' +
                '}';
    }


}
