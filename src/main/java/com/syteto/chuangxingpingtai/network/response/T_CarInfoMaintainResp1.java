/*
 * Holds one InfoDetail record of the T_CarInfoMaintain reply. Simple XML writes each element's
 * text straight into the public String field with the same name, and the getters and setters add
 * no checks or conversion. Because the class is Serializable and every field is a String, a whole
 * record can be passed through Java serialization as it is.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_CarInfoMaintainResp1 implements Serializable {
    /**
     * Every element is optional, so any field may be null when the reply leaves it out, and code
     * reading these fields must allow for that.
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
     * Kept as the raw text sent by the reply. No date parsing happens here, so any format checking
     * or comparison falls to the caller.
     */
    @Element(name = "MaintainDate", required = false)
    public String MaintainDate;
    @Element(name = "Ompany", required = false)
    public String Ompany;
    @Element(name = "ContentS", required = false)
    public String ContentS;
    /**
     * An amount kept as text. For example, "120.50" stays the string "120.50", so callers must
     * parse it before doing arithmetic.
     */
    @Element(name = "MoneryS", required = false)
    public String MoneryS;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "Remarks", required = false)
    public String Remarks;
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OPTIME", required = false)
    public String OPTIME;
    /**
     * Both kilometre values are strings, so comparing them as text orders "900" after "1200".
     * Compare them numerically after parsing instead.
     */
    @Element(name = "Plannedkilometers", required = false)
    public String Plannedkilometers;
    @Element(name = "Kilometerscompleted", required = false)
    public String Kilometerscompleted;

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

    public String getMaintainDate() {
        return MaintainDate;
    }

    public void setMaintainDate(String maintainDate) {
        MaintainDate = maintainDate;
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

    public String getOP() {
        return OP;
    }

    /**
     * The parameter has the same name as the field, so this.OP is needed here. Without it, the
     * assignment would only set the parameter.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTIME() {
        return OPTIME;
    }

    public void setOPTIME(String OPTIME) {
        this.OPTIME = OPTIME;
    }

    public String getPlannedkilometers() {
        return Plannedkilometers;
    }

    public void setPlannedkilometers(String plannedkilometers) {
        Plannedkilometers = plannedkilometers;
    }

    public String getKilometerscompleted() {
        return Kilometerscompleted;
    }

    public void setKilometerscompleted(String kilometerscompleted) {
        Kilometerscompleted = kilometerscompleted;
    }

    /**
     * Lists all fifteen fields in declaration order, and an absent element prints as 'null'.
     */
    @Override
    public String toString() {
        return "T_CarInfoMaintainResp1{" +
                "Id='" + Id + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", Belonger='" + Belonger + '\'' +
                ", Type='" + Type + '\'' +
                ", Vehiclebrand='" + Vehiclebrand + '\'' +
                ", MaintainDate='" + MaintainDate + '\'' +
                ", Ompany='" + Ompany + '\'' +
                ", ContentS='" + ContentS + '\'' +
                ", MoneryS='" + MoneryS + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Remarks='" + Remarks + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTIME='" + OPTIME + '\'' +
                ", Plannedkilometers='" + Plannedkilometers + '\'' +
                ", Kilometerscompleted='" + Kilometerscompleted + '\'' +
                '}';
    }
}
