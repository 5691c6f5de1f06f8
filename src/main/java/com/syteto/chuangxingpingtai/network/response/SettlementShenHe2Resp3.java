/*
 * Holds one InfoDetail record read from XML by the Simple XML framework, with forty-two optional
 * string elements and one boolean that the parser never sets. Each annotated field takes the text
 * of its same-named child element and stays null if that element is absent. The getters and
 * setters only wrap the public fields for code working with the object after parsing. The class is
 * Serializable, so a parsed record can be passed on through Java serialization, and such a copy
 * carries the Tag flag along with the XML values.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the other InfoDetail classes, so the XML alone does not decide which class
 * a record becomes; the class passed to the read does.
 */
@Root(name = "InfoDetail")
public class SettlementShenHe2Resp3 implements Serializable {
    // Local flag, not mapped from the XML
    public boolean Tag = false;

    /**
     * Starts false on every fresh instance, including ones Simple creates while parsing, and
     * changes only through setTag or a direct write to the public field.
     */
    public boolean isTag() {
        return Tag;
    }

    /**
     * Writes the same field as the public Tag; since it is not transient, the value set here also
     * travels with a Java-serialized copy.
     */
    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * The fields ending in T_OrdersMinXi map to their own elements, separate from unsuffixed ones
     * such as Num, Weight and Volume. Both sets can be filled from one record, and neither falls
     * back to the other when its element is missing.
     */
    @Element(name = "ReceiptNoT_OrdersMinXi", required = false)
    public String ReceiptNoT_OrdersMinXi;
    @Element(name = "CargoNameT_OrdersMinXi", required = false)
    public String CargoNameT_OrdersMinXi;
    @Element(name = "NumT_OrdersMinXi", required = false)
    public String NumT_OrdersMinXi;
    @Element(name = "WeightT_OrdersMinXi", required = false)
    public String WeightT_OrdersMinXi;
    @Element(name = "VolumeT_OrdersMinXi", required = false)
    public String VolumeT_OrdersMinXi;
    @Element(name = "TransportMonT_OrdersMinXi", required = false)
    public String TransportMonT_OrdersMinXi;
    /**
     * Dates are kept as the raw element text with no format imposed, so any parsing into a date
     * type is left to the caller.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "SendPerson", required = false)
    public String SendPerson;
    @Element(name = "SPPhone", required = false)
    public String SPPhone;
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "Status", required = false)
    public String Status;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    @Element(name = "Contact", required = false)
    public String Contact;
    @Element(name = "Address", required = false)
    public String Address;
    @Element(name = "CPhone", required = false)
    public String CPhone;
    @Element(name = "SendWay", required = false)
    public String SendWay;
    @Element(name = "CargoNameAZ", required = false)
    public String CargoNameAZ;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "CostTypeT_OrdersMinXi", required = false)
    public String CostTypeT_OrdersMinXi;
    @Element(name = "PayType", required = false)
    public String PayType;
    /**
     * P_fare through SettMon are plain strings like the rest. No totals are computed here, so
     * TotalMon is whatever the XML held and is not checked against the other fields.
     */
    @Element(name = "P_fare", required = false)
    public String P_fare;
    @Element(name = "DeliveryMon", required = false)
    public String DeliveryMon;
    @Element(name = "TranshipmentMon", required = false)
    public String TranshipmentMon;
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    @Element(name = "BackMon", required = false)
    public String BackMon;
    @Element(name = "MonthMon", required = false)
    public String MonthMon;
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "ProcedureMonQ", required = false)
    public String ProcedureMonQ;
    @Element(name = "ORMon", required = false)
    public String ORMon;
    @Element(name = "Puncharrival", required = false)
    public String Puncharrival;
    @Element(name = "SettMon", required = false)
    public String SettMon;
    /**
     * The lower-case initial is part of the element name and must match the tag exactly; the
     * accessors below keep it as getgCarNumber and setgCarNumber.
     */
    @Element(name = "gCarNumber", required = false)
    public String gCarNumber;
    @Element(name = "HDStatus", required = false)
    public String HDStatus;
    @Element(name = "SettType", required = false)
    public String SettType;
    /**
     * Id is mapped like the others but left out of toString, so two records that differ only in Id
     * print the same.
     */
    @Element(name = "Id", required = false)
    public String Id;

    /**
     * Returns null when the XML carries no Id element, so callers that key on it must check for
     * null first.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Getters return the stored string, or null when the element was absent.
     */
    public String getReceiptNoT_OrdersMinXi() {
        return ReceiptNoT_OrdersMinXi;
    }

    /**
     * Setters overwrite the field the parser filled, so a later call replaces the value read from
     * the XML.
     */
    public void setReceiptNoT_OrdersMinXi(String receiptNoT_OrdersMinXi) {
        ReceiptNoT_OrdersMinXi = receiptNoT_OrdersMinXi;
    }

    public String getCargoNameT_OrdersMinXi() {
        return CargoNameT_OrdersMinXi;
    }

    public void setCargoNameT_OrdersMinXi(String cargoNameT_OrdersMinXi) {
        CargoNameT_OrdersMinXi = cargoNameT_OrdersMinXi;
    }

    public String getNumT_OrdersMinXi() {
        return NumT_OrdersMinXi;
    }

    public void setNumT_OrdersMinXi(String numT_OrdersMinXi) {
        NumT_OrdersMinXi = numT_OrdersMinXi;
    }

    public String getWeightT_OrdersMinXi() {
        return WeightT_OrdersMinXi;
    }

    public void setWeightT_OrdersMinXi(String weightT_OrdersMinXi) {
        WeightT_OrdersMinXi = weightT_OrdersMinXi;
    }

    public String getVolumeT_OrdersMinXi() {
        return VolumeT_OrdersMinXi;
    }

    public void setVolumeT_OrdersMinXi(String volumeT_OrdersMinXi) {
        VolumeT_OrdersMinXi = volumeT_OrdersMinXi;
    }

    public String getTransportMonT_OrdersMinXi() {
        return TransportMonT_OrdersMinXi;
    }

    public void setTransportMonT_OrdersMinXi(String transportMonT_OrdersMinXi) {
        TransportMonT_OrdersMinXi = transportMonT_OrdersMinXi;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getSendPerson() {
        return SendPerson;
    }

    public void setSendPerson(String sendPerson) {
        SendPerson = sendPerson;
    }

    public String getSPPhone() {
        return SPPhone;
    }

    /**
     * The parameter has the same name as the field and hides it inside the method, so the this
     * qualifier is what makes the assignment reach the field; dropping it would assign the
     * parameter to itself.
     */
    public void setSPPhone(String SPPhone) {
        this.SPPhone = SPPhone;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getConveyorCity() {
        return ConveyorCity;
    }

    public void setConveyorCity(String conveyorCity) {
        ConveyorCity = conveyorCity;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCPhone() {
        return CPhone;
    }

    /**
     * Same shadowing as setSPPhone: this.CPhone names the field and the bare CPhone names the
     * parameter.
     */
    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }

    public String getCargoNameAZ() {
        return CargoNameAZ;
    }

    public void setCargoNameAZ(String cargoNameAZ) {
        CargoNameAZ = cargoNameAZ;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    /**
     * Weight and Volume come back as text exactly as read, with no unit or number format applied.
     */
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

    public String getCostTypeT_OrdersMinXi() {
        return CostTypeT_OrdersMinXi;
    }

    public void setCostTypeT_OrdersMinXi(String costTypeT_OrdersMinXi) {
        CostTypeT_OrdersMinXi = costTypeT_OrdersMinXi;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getP_fare() {
        return P_fare;
    }

    public void setP_fare(String p_fare) {
        P_fare = p_fare;
    }

    public String getDeliveryMon() {
        return DeliveryMon;
    }

    public void setDeliveryMon(String deliveryMon) {
        DeliveryMon = deliveryMon;
    }

    public String getTranshipmentMon() {
        return TranshipmentMon;
    }

    public void setTranshipmentMon(String transhipmentMon) {
        TranshipmentMon = transhipmentMon;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getBackMon() {
        return BackMon;
    }

    public void setBackMon(String backMon) {
        BackMon = backMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getProcedureMonQ() {
        return ProcedureMonQ;
    }

    public void setProcedureMonQ(String procedureMonQ) {
        ProcedureMonQ = procedureMonQ;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * The this qualifier is needed here too, because the parameter hides the field of the same
     * name.
     */
    public void setORMon(String ORMon) {
        this.ORMon = ORMon;
    }

    public String getPuncharrival() {
        return Puncharrival;
    }

    public void setPuncharrival(String puncharrival) {
        Puncharrival = puncharrival;
    }

    public String getSettMon() {
        return SettMon;
    }

    public void setSettMon(String settMon) {
        SettMon = settMon;
    }

    public String getgCarNumber() {
        return gCarNumber;
    }

    /**
     * Here too the parameter hides the field, so only the this-qualified name writes it.
     */
    public void setgCarNumber(String gCarNumber) {
        this.gCarNumber = gCarNumber;
    }

    public String getHDStatus() {
        return HDStatus;
    }

    /**
     * The this qualifier keeps the assignment on the field, since the parameter shares its name.
     */
    public void setHDStatus(String HDStatus) {
        this.HDStatus = HDStatus;
    }

    public String getSettType() {
        return SettType;
    }

    public void setSettType(String settType) {
        SettType = settType;
    }

    /**
     * Prints thirty-five fields, from EntrustDate to SettType in declaration order, each quoted,
     * with null shown as 'null'. It leaves out Tag, Id and the six T_OrdersMinXi fields declared
     * first, while still printing CostTypeT_OrdersMinXi. For example, two records that differ only
     * in ReceiptNoT_OrdersMinXi produce the same string.
     */
    @Override
    public String toString() {
        return "T_FinancingzijinMinXIResp5{" +
                "EntrustDate='" + EntrustDate + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", SPPhone='" + SPPhone + '\'' +
                ", Branch='" + Branch + '\'' +
                ", Status='" + Status + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", ConveyorCity='" + ConveyorCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", Contact='" + Contact + '\'' +
                ", Address='" + Address + '\'' +
                ", CPhone='" + CPhone + '\'' +
                ", SendWay='" + SendWay + '\'' +
                ", CargoNameAZ='" + CargoNameAZ + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", CostTypeT_OrdersMinXi='" + CostTypeT_OrdersMinXi + '\'' +
                ", PayType='" + PayType + '\'' +
                ", P_fare='" + P_fare + '\'' +
                ", DeliveryMon='" + DeliveryMon + '\'' +
                ", TranshipmentMon='" + TranshipmentMon + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", BackMon='" + BackMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", ProcedureMonQ='" + ProcedureMonQ + '\'' +
                ", ORMon='" + ORMon + '\'' +
                ", Puncharrival='" + Puncharrival + '\'' +
                ", SettMon='" + SettMon + '\'' +
                ", gCarNumber='" + gCarNumber + '\'' +
                ", HDStatus='" + HDStatus + '\'' +
                ", SettType='" + SettType + '\'' +
                '}';
    }
}
