/*
 * Maps one TlistT_DistrListsMinXi XML element into twenty public String fields with Simple XML,
 * each paired with a plain getter and setter. Every element is optional, so absent tags leave
 * fields null rather than failing the parse. All values, including the two time fields, stay
 * unparsed text for callers to convert. This class defines no toString, so printing an instance
 * gives only the default class name and hash code.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Matching uses this element name and each field's name attribute, so the Java field names
 * themselves can change without affecting which tags are read.
 */
@Root(name = "TlistT_DistrListsMinXi")
public class T_OrdersMinXiResp3 {

    /**
     * Simple XML sets these public fields directly; the setters are not involved in parsing, and a
     * field left unset by the XML is null.
     */
    @Element(name = "PickPerson", required = false)
    public String PickPerson;

    @Element(name = "DistrNumber", required = false)
    public String DistrNumber;

    @Element(name = "DriverName", required = false)
    public String DriverName;

    @Element(name = "Phone", required = false)
    public String Phone;

    @Element(name = "CarNumber", required = false)
    public String CarNumber;

    @Element(name = "CarType", required = false)
    public String CarType;

    /**
     * Type is a bare string; no set of allowed values is enforced here, so code that branches on
     * it must cope with null and with text it does not expect.
     */
    @Element(name = "Type", required = false)
    public String Type;


    /**
     * From Payasyougo through Handlingcharges, each value is kept exactly as received; turning one
     * into a number is the caller's job and must handle null, an empty string or non-numeric text.
     */
    @Element(name = "Payasyougo", required = false)
    public String Payasyougo;


    @Element(name = "Payondelivery", required = false)
    public String Payondelivery;


    @Element(name = "Payback", required = false)
    public String Payback;


    @Element(name = "Oilcard", required = false)
    public String Oilcard;


    /**
     * Same tag style as its neighbours: the name attribute must match the server's tag exactly,
     * including case, or the field stays null.
     */
    @Element(name = "DriverCollecMon", required = false)
    public String DriverCollecMon;


    @Element(name = "Deliveryfee", required = false)
    public String Deliveryfee;


    @Element(name = "Stevedores", required = false)
    public String Stevedores;


    @Element(name = "Handlingcharges", required = false)
    public String Handlingcharges;


    @Element(name = "TransferorderNo", required = false)
    public String TransferorderNo;

    /**
     * OperatorTime and DistrTime carry no date type or format; comparing them as strings only
     * orders them correctly if the server always uses one fixed-width format, so parse them before
     * sorting.
     */
    @Element(name = "OperatorTime", required = false)
    public String OperatorTime;


    @Element(name = "DistrTime", required = false)
    public String DistrTime;

    @Element(name = "Lei", required = false)
    public String Lei;

    @Element(name = "RecePoints", required = false)
    public String RecePoints;

    /**
     * The accessors neither copy nor validate; setters accept null, and an instance built by the
     * parser can be changed freely afterwards.
     */
    public String getPickPerson() {
        return PickPerson;
    }

    public void setPickPerson(String pickPerson) {
        PickPerson = pickPerson;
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

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getPayasyougo() {
        return Payasyougo;
    }

    public void setPayasyougo(String payasyougo) {
        Payasyougo = payasyougo;
    }

    public String getPayondelivery() {
        return Payondelivery;
    }

    public void setPayondelivery(String payondelivery) {
        Payondelivery = payondelivery;
    }

    public String getPayback() {
        return Payback;
    }

    public void setPayback(String payback) {
        Payback = payback;
    }

    public String getOilcard() {
        return Oilcard;
    }

    public void setOilcard(String oilcard) {
        Oilcard = oilcard;
    }

    public String getDriverCollecMon() {
        return DriverCollecMon;
    }

    public void setDriverCollecMon(String driverCollecMon) {
        DriverCollecMon = driverCollecMon;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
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

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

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

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }
}
