/*
 * Holds one InfoDetail record of the T_CarInfoRepair reply. Simple XML fills the eleven public
 * String fields from child elements of the same names, and the getters and setters pass values
 * through unchanged. Because the class is Serializable and every field is a String, a record can
 * be passed whole through Java serialization.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_CarInfoRepairResp1 implements Serializable {
    /**
     * All elements are optional, so any field may be null when the reply omits it.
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
    /**
     * Kept as raw text with no date parsing, so format checks fall to the caller.
     */
    @Element(name = "RepairDate", required = false)
    public String RepairDate;
    @Element(name = "Ompany", required = false)
    public String Ompany;
    @Element(name = "ContentS", required = false)
    public String ContentS;
    /**
     * An amount kept as text, so "80.00" must be parsed before any sum or comparison.
     */
    @Element(name = "MoneryS", required = false)
    public String MoneryS;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "Remarks", required = false)
    public String Remarks;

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

    public String getRepairDate() {
        return RepairDate;
    }

    public void setRepairDate(String repairDate) {
        RepairDate = repairDate;
    }

    public String getOmpany() {
        return Ompany;
    }

    public void setOmpany(String ompany) {
        Ompany = ompany;
    }

    public String getContentS() {
        return ContentS;
    }

    public void setContentS(String contentS) {
        ContentS = contentS;
    }

    public String getMoneryS() {
        return MoneryS;
    }

    public void setMoneryS(String moneryS) {
        MoneryS = moneryS;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    /**
     * Prints all eleven fields in declaration order, with absent values shown as 'null'.
     */
    @Override
    public String toString() {
        return "T_CarInfoRepairResp1{" +
                "Id='" + Id + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", Belonger='" + Belonger + '\'' +
                ", Type='" + Type + '\'' +
                ", Vehiclebrand='" + Vehiclebrand + '\'' +
                ", RepairDate='" + RepairDate + '\'' +
                ", Ompany='" + Ompany + '\'' +
                ", ContentS='" + ContentS + '\'' +
                ", MoneryS='" + MoneryS + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Remarks='" + Remarks + '\'' +
                '}';
    }
}
