/*
 * Holds one parsed InfoDetailT_CarInfoRepair record with the same nine optional String fields and
 * element names as the InfoDetailT_CarInfoMaintain mapping. Simple XML fills the fields directly,
 * and the accessors and toString expose them. The two classes are separate, so a change to one
 * mapping does not carry over to the other.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name must match the server's element exactly. Under Simple's default strict read, any
 * unmapped child element beneath it makes the read throw.
 */
@Root(name = "InfoDetailT_CarInfoRepair")
public class SummarystatisticsrevenueMinXiResp3 {

        /**
         * Every field is optional. When an element is absent, Simple leaves its field null rather
         * than failing.
         */
        @Element(name = "Id", required = false)
        public String Id;//"主键id",
        @Element(name = "CarNo", required = false)
        public String CarNo;
        @Element(name = "Belonger", required = false)
        public String Belonger;
        @Element(name = "Type", required = false)
        public String Type;
        @Element(name = "Vehiclebrand", required = false)
        public String Vehiclebrand;
        /**
         * RepairDate is plain text with no date format enforced here.
         */
        @Element(name = "RepairDate", required = false)
        public String RepairDate;
        @Element(name = "Ompany", required = false)
        public String Ompany;
        @Element(name = "ContentS", required = false)
        public String ContentS;
        @Element(name = "MoneryS", required = false)
        public String MoneryS;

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

    /**
     * Output starts with this class's own name. That name is the only thing telling a repair
     * record from a maintenance record in logs, since their fields print identically.
     */
    @Override
    public String toString() {
        return "SummarystatisticsrevenueMinXiResp3{" +
                "Id='" + Id + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", Belonger='" + Belonger + '\'' +
                ", Type='" + Type + '\'' +
                ", Vehiclebrand='" + Vehiclebrand + '\'' +
                ", RepairDate='" + RepairDate + '\'' +
                ", Ompany='" + Ompany + '\'' +
                ", ContentS='" + ContentS + '\'' +
                ", MoneryS='" + MoneryS + '\'' +
                '}';
    }
}
