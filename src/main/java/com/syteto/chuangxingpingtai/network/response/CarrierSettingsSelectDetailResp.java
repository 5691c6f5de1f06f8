/*
 * Holds one InfoDetail entry of a carrier settings query reply, filled by Simple XML from child
 * elements whose names match the annotations. Every mapped field is an optional String, so an
 * element missing from the reply leaves its field null. Values arrive as raw text and are not
 * parsed into numbers or dates here. CarrierSettingsSelectResp collects these entries from its
 * inline InfoDetail list. The public fields and the getter and setter pairs use the same storage,
 * so code may read or write through either.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 承运商设置详情
 * */
@Root(name = "InfoDetail")
public class CarrierSettingsSelectDetailResp {

    /**
     * Name and every element below sets required to false, so Simple XML skips an absent element
     * without error; callers must therefore allow null for any of these fields.
     */
    @Element(name = "Name",required = false)
    public String Name;
    @Element(name = "TypeA",required = false)
    public String TypeA;
    @Element(name = "Id",required = false)
    public String Id;
    /**
     * The annotation's name, not the Java field name, decides which XML element fills the field,
     * so renaming the field alone does not change the mapping.
     */
    @Element(name = "CarNo",required = false)
    public String CarNo;
    @Element(name = "CarType",required = false)
    public String CarType;
    @Element(name = "Owner",required = false)
    public String Owner;
    @Element(name = "Type",required = false)
    public String Type;
    /**
     * XML element names are case-sensitive, so the reply must spell Vehiclespecifications exactly
     * as written here, or the field stays null.
     */
    @Element(name = "Vehiclespecifications",required = false)
    public String Vehiclespecifications;
    @Element(name = "PlatformPhone",required = false)
    public String PlatformPhone;
    @Element(name = "Belonger",required = false)
    public String Belonger;
    @Element(name = "CarrierName",required = false)
    public String CarrierName;
    @Element(name = "Tel",required = false)
    public String Tel;
    @Element(name = "CarrierAdd",required = false)
    public String CarrierAdd;
    @Element(name = "Remarks",required = false)
    public String Remarks;
    @Element(name = "DriverName",required = false)
    public String DriverName;
    @Element(name = "Note2",required = false)
    public String Note2;
    @Element(name = "Note3",required = false)
    public String Note3;
    @Element(name = "Bran",required = false)
    public String Bran;
    /**
     * OP is the one field whose setter parameter has the same name as the field, which is why
     * setOP below needs this.OP.
     */
    @Element(name = "OP",required = false)
    public String OP;
    @Element(name = "StartingPoint",required = false)
    public String StartingPoint;
    @Element(name = "Terminal",required = false)
    public String Terminal;
    @Element(name = "Arrivalphone",required = false)
    public String Arrivalphone;
    @Element(name = "TerminalAddress",required = false)
    public String TerminalAddress;
    /**
     * Info1 through Info10 are ten extra text slots with no meaning fixed in this class; each maps
     * to its own numbered element and stays null when that element is absent.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;



    /**
     * Getters return the field as stored, with no default value, so getName yields null if the
     * reply omitted Name.
     */
    public String getName() {
        return Name;
    }

    /**
     * Setters overwrite the field directly and accept null; nothing checks, trims or converts the
     * value.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getTypeA() {
        return TypeA;
    }

    public void setTypeA(String typeA) {
        TypeA = typeA;
    }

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

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String owner) {
        Owner = owner;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * The getter and setter names follow the field's spelling, including the lowercase s in
     * specifications.
     */
    public String getVehiclespecifications() {
        return Vehiclespecifications;
    }

    public void setVehiclespecifications(String vehiclespecifications) {
        Vehiclespecifications = vehiclespecifications;
    }

    public String getPlatformPhone() {
        return PlatformPhone;
    }

    public void setPlatformPhone(String platformPhone) {
        PlatformPhone = platformPhone;
    }

    public String getBelonger() {
        return Belonger;
    }

    public void setBelonger(String belonger) {
        Belonger = belonger;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getCarrierAdd() {
        return CarrierAdd;
    }

    public void setCarrierAdd(String carrierAdd) {
        CarrierAdd = carrierAdd;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getNote2() {
        return Note2;
    }

    public void setNote2(String note2) {
        Note2 = note2;
    }

    public String getNote3() {
        return Note3;
    }

    public void setNote3(String note3) {
        Note3 = note3;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOP() {
        return OP;
    }

    /**
     * The parameter hides the field, so the explicit this is needed; without it the assignment
     * would only rewrite the parameter and the field would keep its old value.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getStartingPoint() {
        return StartingPoint;
    }

    public void setStartingPoint(String startingPoint) {
        StartingPoint = startingPoint;
    }

    public String getTerminal() {
        return Terminal;
    }

    public void setTerminal(String terminal) {
        Terminal = terminal;
    }

    public String getArrivalphone() {
        return Arrivalphone;
    }

    public void setArrivalphone(String arrivalphone) {
        Arrivalphone = arrivalphone;
    }

    public String getTerminalAddress() {
        return TerminalAddress;
    }

    public void setTerminalAddress(String terminalAddress) {
        TerminalAddress = terminalAddress;
    }

    /**
     * The numbered Info accessors mirror Info1 to Info10 one to one with no shared logic, so
     * adding an Info11 would need a new annotated field and its own getter and setter pair.
     */
    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    /**
     * Last of the accessor pairs; like the others it returns null when the reply had no Info10
     * element.
     */
    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }
}
