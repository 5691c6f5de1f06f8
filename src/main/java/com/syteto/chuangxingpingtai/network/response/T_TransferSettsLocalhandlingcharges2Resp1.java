/*
 * Holds one InfoDetail row of the local handling charges replies: identifier, distribution number,
 * driver name, car number, the three charge values, operator time and type, all kept as text
 * exactly as received. Simple XML fills the annotated fields. The Tag flag carries no annotation,
 * so it is never read from the XML and starts false on every row.
 * T_TransferSettsLocalhandlingcharges2Resp and T_TransferSettsLocalhandlingcharges3Resp both parse
 * their rows into this type.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Serializable lets a whole row be written by Java object serialization; every field is a String
 * or a boolean, so all of its state goes along.
 */
@Root(name = "InfoDetail")
public class T_TransferSettsLocalhandlingcharges2Resp1 implements Serializable {

    /**
     * Every element is optional, so a missing child leaves its field null and callers must
     * null-check before using any value.
     */
    @Element(name = "Id", required = false)
    public String Id;

    @Element(name = "DistrNumber", required = false)
    public String DistrNumber;

    @Element(name = "DriverName", required = false)
    public String DriverName;

    @Element(name = "CarNumber", required = false)
    public String CarNumber;

    @Element(name = "Stevedores", required = false)
    public String Stevedores;

    /**
     * An absent Deliveryfee or Handlingcharges is null, and Double.parseDouble(null) throws
     * NullPointerException, so a parse needs a guard first.
     */
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;

    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;

    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;

    @Element(name = "Type", required = false)
    public String Type;


    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Tag is state kept on the client only; reading it before any setTag call yields false.
     */
    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    public boolean Tag=false;
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    /**
     * Type and Tag are left out of the printout, so two rows that differ only in those print the
     * same.
     */
    @Override
    public String toString() {
        return "T_TransferSettsLocalhandlingcharges2Resp1{" +
                "Id='" + Id + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                '}';
    }
}
