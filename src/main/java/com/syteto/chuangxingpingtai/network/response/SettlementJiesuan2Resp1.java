/*
 * Holds one InfoDetail element of an XML response as 22 optional text fields, which the Simple XML
 * framework fills from child elements with the same names. SettlementJiesuanNO2Resp reads its
 * repeated inline InfoDetail elements into a list of these objects, one instance per element.
 * Because every field is declared required = false, a child that is absent leaves its field null
 * instead of failing the parse. The accessors and toString only read or assign fields, so no value
 * is converted, trimmed or checked here.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name lets the class be read directly from an InfoDetail element as well as serve as a
 * list entry type; the framework maps through the annotated public fields, not through the getters
 * and setters below.
 */
@Root(name = "InfoDetail")
public class SettlementJiesuan2Resp1 {

    /**
     * Element names are matched exactly, case included, so a child named distrTime would not map
     * to this DistrTime field.
     */
    @Element(name = "DistrTime",required = false)
    public String DistrTime;
    @Element(name = "Note",required = false)
    public String Note;
    @Element(name = "DistrNumber",required = false)
    public String DistrNumber;
    @Element(name = "Carrier",required = false)
    public String Carrier;

    @Element(name = "zTransferorderNo",required = false)
    public String zTransferorderNo;
    @Element(name = "PayWay",required = false)
    public String PayWay;
    @Element(name = "zCargoNameAZ",required = false)
    public String zCargoNameAZ;
    /**
     * num, Weight and Volume stay as the raw element text; nothing here turns them into numbers,
     * so a caller that adds or compares them must parse them and cope with null or text that is
     * not a number.
     */
    @Element(name = "num",required = false)
    public String num;

    @Element(name = "Weight",required = false)
    public String Weight;
    @Element(name = "Volume",required = false)
    public String Volume;

    /**
     * These contact and address strings are stored exactly as received, and no format is enforced
     * on the phone fields.
     */
    @Element(name = "zContact",required = false)
    public String zContact;
    @Element(name = "zCPhone",required = false)
    public String zCPhone;
    @Element(name = "zAddress",required = false)
    public String zAddress;
    @Element(name = "zSPPhone",required = false)
    public String zSPPhone;

    @Element(name = "zSendPerson",required = false)
    public String zSendPerson;
    @Element(name = "MainnoStr",required = false)
    public String MainnoStr;
    /**
     * Deliveryfee, DriverCollecMon and SettMon are also plain strings, so a value such as 12.50
     * arrives as the text 12.50 and any summing or rounding is left to the caller.
     */
    @Element(name = "Deliveryfee",required = false)
    public String Deliveryfee;
    @Element(name = "DriverCollecMon",required = false)
    public String DriverCollecMon;

    @Element(name = "SettMon",required = false)
    public String SettMon;
    @Element(name = "OP",required = false)
    public String OP;
    /**
     * OperatorTime, like DistrTime, is text with no date parsing, so its format is whatever the
     * XML carries.
     */
    @Element(name = "OperatorTime",required = false)
    public String OperatorTime;

    @Element(name = "bran",required = false)
    public String bran;

    public String getDistrTime() {
        return DistrTime;
    }

    /**
     * Setters store the argument as given, null included, with no validation.
     */
    public void setDistrTime(String DistrTime) {
        this.DistrTime = DistrTime;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String DistrNumber) {
        this.DistrNumber = DistrNumber;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String Carrier) {
        this.Carrier = Carrier;
    }

    /**
     * The lower-case letter after get or set follows the field name, giving getzTransferorderNo
     * rather than getZTransferorderNo, so callers must use that exact spelling.
     */
    public String getzTransferorderNo() {
        return zTransferorderNo;
    }

    public void setzTransferorderNo(String zTransferorderNo) {
        this.zTransferorderNo = zTransferorderNo;
    }

    public String getPayWay() {
        return PayWay;
    }

    public void setPayWay(String PayWay) {
        this.PayWay = PayWay;
    }

    public String getzCargoNameAZ() {
        return zCargoNameAZ;
    }

    public void setzCargoNameAZ(String zCargoNameAZ) {
        this.zCargoNameAZ = zCargoNameAZ;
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

    public void setWeight(String Weight) {
        this.Weight = Weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String Volume) {
        this.Volume = Volume;
    }

    public String getzContact() {
        return zContact;
    }

    public void setzContact(String zContact) {
        this.zContact = zContact;
    }

    public String getzCPhone() {
        return zCPhone;
    }

    public void setzCPhone(String zCPhone) {
        this.zCPhone = zCPhone;
    }

    public String getzAddress() {
        return zAddress;
    }

    public void setzAddress(String zAddress) {
        this.zAddress = zAddress;
    }

    public String getzSPPhone() {
        return zSPPhone;
    }

    public void setzSPPhone(String zSPPhone) {
        this.zSPPhone = zSPPhone;
    }

    public String getzSendPerson() {
        return zSendPerson;
    }

    public void setzSendPerson(String zSendPerson) {
        this.zSendPerson = zSendPerson;
    }

    public String getMainnoStr() {
        return MainnoStr;
    }

    public void setMainnoStr(String MainnoStr) {
        this.MainnoStr = MainnoStr;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String Deliveryfee) {
        this.Deliveryfee = Deliveryfee;
    }

    public String getDriverCollecMon() {
        return DriverCollecMon;
    }

    public void setDriverCollecMon(String DriverCollecMon) {
        this.DriverCollecMon = DriverCollecMon;
    }

    public String getSettMon() {
        return SettMon;
    }

    public void setSettMon(String SettMon) {
        this.SettMon = SettMon;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String OperatorTime) {
        this.OperatorTime = OperatorTime;
    }

    public String getBran() {
        return bran;
    }

    public void setBran(String bran) {
        this.bran = bran;
    }

    @Override
    public String toString() {
        // Prints all fields in declaration order; an absent element shows as the word null inside
        // the quotes, e.g. Note='null', because string concatenation renders a null reference as
        // null.
        return "SettlementJiesuan2Resp1{" +
                "DistrTime='" + DistrTime + '\'' +
                ", Note='" + Note + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", zTransferorderNo='" + zTransferorderNo + '\'' +
                ", PayWay='" + PayWay + '\'' +
                ", zCargoNameAZ='" + zCargoNameAZ + '\'' +
                ", num='" + num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", zContact='" + zContact + '\'' +
                ", zCPhone='" + zCPhone + '\'' +
                ", zAddress='" + zAddress + '\'' +
                ", zSPPhone='" + zSPPhone + '\'' +
                ", zSendPerson='" + zSendPerson + '\'' +
                ", MainnoStr='" + MainnoStr + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", SettMon='" + SettMon + '\'' +
                ", OP='" + OP + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                ", bran='" + bran + '\'' +
                '}';
    }
}
