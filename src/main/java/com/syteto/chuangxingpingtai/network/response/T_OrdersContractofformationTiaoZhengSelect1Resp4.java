/*
 * Holds one detail record read from an XML response by the Simple XML framework, with one String
 * field for each child element of T_DistrListsInfoDetail. Every element is optional, so a missing
 * tag leaves its field null instead of failing the whole parse. Fields are public and also wrapped
 * by getters and setters, so callers can use either. Nothing here validates or converts the
 * values. Implementing Serializable lets a filled record be passed on by Java serialization, which
 * works because every field is a String.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsInfoDetail")
public class T_OrdersContractofformationTiaoZhengSelect1Resp4 implements Serializable {
    /**
     * As with every field below, an absent tag leaves this null, so callers must check for null
     * before using it.
     */
    @Element(name = "T_DistrListsId",required = false)//非必填，以免解析错误
    public String T_DistrListsId;
    @Element(name = "Carrier",required = false)//非必填，以免解析错误
    public String Carrier;
    @Element(name = "DriverName",required = false)//非必填，以免解析错误
    public String DriverName;
    @Element(name = "Phone",required = false)//非必填，以免解析错误
    public String Phone;
    @Element(name = "CarNumber",required = false)//非必填，以免解析错误
    public String CarNumber;
    @Element(name = "CarType",required = false)//非必填，以免解析错误
    public String CarType;
    @Element(name = "Type",required = false)//非必填，以免解析错误
    public String Type;
    /**
     * Values are stored as the received text, never as numbers, so any arithmetic on Deliveryfee,
     * Handlingcharges or the Pay fields must parse them first and decide what to do with null or
     * non-numeric text.
     */
    @Element(name = "Deliveryfee",required = false)//非必填，以免解析错误
    public String Deliveryfee;
    @Element(name = "Stevedores",required = false)//非必填，以免解析错误
    public String Stevedores;
    @Element(name = "Handlingcharges",required = false)//非必填，以免解析错误
    public String Handlingcharges;
    @Element(name = "Payasyougo",required = false)//非必填，以免解析错误
    public String Payasyougo;
    @Element(name = "Payondelivery",required = false)//非必填，以免解析错误
    public String Payondelivery;
    @Element(name = "Payback",required = false)//非必填，以免解析错误
    public String Payback;
    @Element(name = "Oilcard",required = false)//非必填，以免解析错误
    public String Oilcard;
    @Element(name = "DriverCollecMon",required = false)//非必填，以免解析错误
    public String DriverCollecMon;
    @Element(name = "HeadquartersId",required = false)//非必填，以免解析错误
    public String HeadquartersId;
    @Element(name = "InterId",required = false)//非必填，以免解析错误
    public String InterId;
    @Element(name = "RecePoints",required = false)//非必填，以免解析错误
    public String RecePoints;
    @Element(name = "Trailernumber",required = false)//非必填，以免解析错误
    public String Trailernumber;

    /**
     * These accessors sit above the LineCity field they wrap. Their position has no effect on
     * parsing, because the mapping comes from the annotation on the field itself.
     */
    public String getLineCity() {
        return LineCity;
    }

    public void setLineCity(String lineCity) {
        LineCity = lineCity;
    }

    /**
     * LineCity, CheckCarVal, Note and DistrTime are parsed like the fields above but are left out
     * of toString.
     */
    @Element(name = "LineCity",required = false)//非必填，以免解析错误
    public String LineCity;
    @Element(name = "CheckCarVal",required = false)//非必填，以免解析错误
    public String CheckCarVal;
    @Element(name = "Note",required = false)//非必填，以免解析错误
    public String Note;
    @Element(name = "DistrTime",required = false)//非必填，以免解析错误
    public String DistrTime;

    /**
     * These accessors are plain pass-throughs with no trimming or defaults, so they return exactly
     * what the parser stored, null included.
     */
    public String getCheckCarVal() {
        return CheckCarVal;
    }

    public void setCheckCarVal(String checkCarVal) {
        CheckCarVal = checkCarVal;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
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

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    public String getTrailernumber() {
        return Trailernumber;
    }

    public void setTrailernumber(String trailernumber) {
        Trailernumber = trailernumber;
    }

    /**
     * Prints nineteen of the twenty-three mapped fields, in the order of the first block of
     * declarations. A null field shows as the word null inside quotes, for example Phone='null',
     * which looks the same as a real text value of null.
     */
    @Override
    public String toString() {
        return "T_OrdersContractofformationTiaoZhengSelect1Resp4{" +
                "T_DistrListsId='" + T_DistrListsId + '\'' +
                ", Carrier='" + Carrier + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", Trailernumber='" + Trailernumber + '\'' +
                '}';
    }
}
