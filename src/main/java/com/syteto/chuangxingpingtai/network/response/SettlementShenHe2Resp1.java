/*
 * Holds one InfoDetail record from a settlement reply, filled by Simple XML from child elements
 * with the names given in the annotations. SettlementJiesuanNO2RespOne collects these records
 * inline, matching on the InfoDetail entry name. All fourteen fields are optional Strings, so the
 * class imposes no format on times, counts, weights or fees, and any parsing is left to callers.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name must equal the InfoDetail entry name used by the lists that hold this type, or
 * entries will not bind.
 */
@Root(name = "InfoDetail")
public class SettlementShenHe2Resp1 {

    /**
     * Each element here is optional: a missing child leaves its field null rather than failing the
     * read. Names are matched case-sensitively, so DistrTime and distrtime are different elements.
     */
    @Element(name = "DistrTime", required = false)
    public String DistrTime;
    @Element(name = "Lei", required = false)
    public String Lei;
    @Element(name = "CarNumber", required = false)
    public String CarNumber;
    @Element(name = "DriverName", required = false)
    public String DriverName;
    @Element(name = "Phone", required = false)
    public String Phone;
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;
    @Element(name = "MainnoStr", required = false)
    public String MainnoStr;
    /**
     * The annotation name, not the Java field name, decides which child is matched. Here it is
     * lower-case num, while most siblings are capitalized.
     */
    @Element(name = "num", required = false)
    public String num;
    /**
     * Weight, Volume, num and Deliveryfee are kept as text, so a value like 12.5 arrives as the
     * string "12.5". Any conversion, and its failure on empty or malformed text, happens wherever
     * these are used.
     */
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "bran", required = false)
    public String bran;

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getOP() {
        return OP;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the parameter would be
     * assigned to itself and the field would keep its old value.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    public String getMainnoStr() {
        return MainnoStr;
    }

    public void setMainnoStr(String mainnoStr) {
        MainnoStr = mainnoStr;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getBran() {
        return bran;
    }

    public void setBran(String bran) {
        this.bran = bran;
    }

    /**
     * Each value is wrapped in single quotes, so a missing field prints as 'null' and an empty
     * element as ''.
     */
    @Override
    public String toString() {
        return "T_FinancingzijinMinXIResp3{" +
                "DistrTime='" + DistrTime + '\'' +
                ", Lei='" + Lei + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", OP='" + OP + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                ", MainnoStr='" + MainnoStr + '\'' +
                ", num='" + num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Note='" + Note + '\'' +
                ", bran='" + bran + '\'' +
                '}';
    }
}
