/*
 * Holds one InfoDetail record from an XML reply as seventy String fields. The Simple XML framework
 * fills them through the @Element annotations on the public fields, not through the setters. Each
 * field maps to one child element, matched by the annotation name. Every field is optional, so a
 * record that lacks any element still parses, with that field left null. No value is parsed,
 * trimmed or validated here: getters and setters only pass references, and toString prints every
 * field.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the inline entry name declared by the list in
 * T_UnusualT_OrdersTJSelectResp. Serializable needs no extra code because every field is a String.
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * renaming a field changes that value, and older serialized copies then no longer deserialize.
 */
@Root(name = "InfoDetail")
public class T_UnusualT_OrdersTJSelectResp1 implements Serializable {
    @Element(name = "OrderId", required = false)
    public String OrderId;
    /**
     * Kept as the raw text from the reply: nothing parses or checks the date format, so sorting or
     * comparing dates is left to the caller.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    /**
     * Element names are matched case-sensitively, so the tag must read exactly TrackingNum for
     * this field to be filled.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "LineNum", required = false)
    public String LineNum;
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    /**
     * The field and its setter parameter share the name CDirAreaName, which is why that setter has
     * to assign through this.
     */
    @Element(name = "CDirAreaName", required = false)
    public String CDirAreaName;
    @Element(name = "SendWay", required = false)
    public String SendWay;
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "City", required = false)
    public String City;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "ProjectName", required = false)
    public String ProjectName;
    @Element(name = "SendPerson", required = false)
    public String SendPerson;
    /**
     * SPPhone, like CPhone below, keeps its all-caps prefix in the setter parameter, so that
     * setter also assigns through this.
     */
    @Element(name = "SPPhone", required = false)
    public String SPPhone;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "Sales", required = false)
    public String Sales;
    @Element(name = "InvoiceType", required = false)
    public String InvoiceType;
    @Element(name = "SendAdd", required = false)
    public String SendAdd;
    @Element(name = "ContactCompany", required = false)
    public String ContactCompany;
    @Element(name = "Contact", required = false)
    public String Contact;
    @Element(name = "CPhone", required = false)
    public String CPhone;
    @Element(name = "Address", required = false)
    public String Address;
    /**
     * Num, Weight and Volume look numeric but stay Strings, so any arithmetic must parse them
     * first and handle null or malformed text.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    /**
     * These four tags mix case exactly as written, Estimatedweight with ACount and so on. A reply
     * that spells them any other way does not match, and under strict mode the parse fails.
     */
    @Element(name = "EstimatedweightACount", required = false)
    public String EstimatedweightACount;
    @Element(name = "EstimatedvolumeACount", required = false)
    public String EstimatedvolumeACount;
    @Element(name = "BillingweightACount", required = false)
    public String BillingweightACount;
    @Element(name = "BillingvolumeACount", required = false)
    public String BillingvolumeACount;
    /**
     * RNMon and ORMon, like the other fields ending in Mon further down, are held as text with no
     * numeric conversion in this class.
     */
    @Element(name = "RNMon", required = false)
    public String RNMon;
    @Element(name = "ORMon", required = false)
    public String ORMon;
    @Element(name = "Deliverymethod", required = false)
    public String Deliverymethod;
    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;
    /**
     * Rate, like CollRate below, is stored as text, and no numeric range or format is enforced.
     */
    @Element(name = "Rate", required = false)
    public String Rate;
    /**
     * ID serves as both field name and element tag. Its setter parameter is spelled the same,
     * hence the this. assignment there.
     */
    @Element(name = "ID", required = false)
    public String ID;
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;
    /**
     * IsCargoCon, like ReceivingstationYesNo below, is a String rather than a boolean. Nothing
     * here maps it to true or false, so compare against the exact text the reply uses.
     */
    @Element(name = "IsCargoCon", required = false)
    public String IsCargoCon;
    @Element(name = "TimeType", required = false)
    public String TimeType;
    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay;
    /**
     * The underscore is part of the XML tag. Only the annotation name drives matching, so renaming
     * the Java field is safe as long as the name attribute keeps P_fare.
     */
    @Element(name = "P_fare", required = false)
    public String P_fare;
    @Element(name = "PackageMon", required = false)
    public String PackageMon;
    @Element(name = "DeliveryMon", required = false)
    public String DeliveryMon;
    @Element(name = "TranshipmentMon", required = false)
    public String TranshipmentMon;
    @Element(name = "OtherRemark", required = false)
    public String OtherRemark;
    /**
     * No total is computed here from the other fields: TotalMon holds whatever text the reply
     * carries.
     */
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    @Element(name = "NowMon", required = false)
    public String NowMon;
    @Element(name = "PickMon", required = false)
    public String PickMon;
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;
    @Element(name = "BackMon", required = false)
    public String BackMon;
    @Element(name = "MonthMon", required = false)
    public String MonthMon;
    @Element(name = "Puncharrival", required = false)
    public String Puncharrival;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    @Element(name = "CollRate", required = false)
    public String CollRate;
    @Element(name = "CollWay", required = false)
    public String CollWay;
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "ShipPerson", required = false)
    public String ShipPerson;
    @Element(name = "SalesPerson", required = false)
    public String SalesPerson;
    /**
     * LimitDate, like EntrustDate, is raw text with no date parsing.
     */
    @Element(name = "LimitDate", required = false)
    public String LimitDate;
    @Element(name = "CargoNum", required = false)
    public String CargoNum;
    /**
     * This tag starts in lower case, unlike most here, and matching is case-sensitive, so an
     * element sent as LossMon would not match this field.
     */
    @Element(name = "lossMon", required = false)
    public String lossMon;
    @Element(name = "UnusualType", required = false)
    public String UnusualType;
    /**
     * unusualLink is lower case in both field and tag, while its accessors use the capitalised
     * getUnusualLink and setUnusualLink. Its setter assigns through this because the parameter
     * shares the field's name.
     */
    @Element(name = "unusualLink", required = false)
    public String unusualLink;
    @Element(name = "Abnormalamount", required = false)
    public String Abnormalamount;
    @Element(name = "Receivingstation", required = false)
    public String Receivingstation;
    @Element(name = "ReceivingstationYesNo", required = false)
    public String ReceivingstationYesNo;
    /**
     * The underscore in T_UnusualId is kept verbatim in the tag, and the annotation name must keep
     * it for the element to match.
     */
    @Element(name = "T_UnusualId", required = false)
    public String T_UnusualId;
    @Element(name = "Responsible", required = false)
    public String Responsible;
    /**
     * This is the last declared field. toString lists the fields in this same declaration order,
     * so keep the two in step when adding elements.
     */
    @Element(name = "NoteYuan", required = false)
    public String NoteYuan;

    /**
     * Each getter returns the stored reference, so a field absent from the reply comes back null,
     * the same as reading the public field directly.
     */
    public String getOrderId() {
        return OrderId;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field. Most setters below follow this pattern.
     */
    public void setOrderId(String orderId) {
        OrderId = orderId;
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

    public String getLineNum() {
        return LineNum;
    }

    public void setLineNum(String lineNum) {
        LineNum = lineNum;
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

    public String getCDirAreaName() {
        return CDirAreaName;
    }

    /**
     * The parameter has exactly the field's name and shadows it, so this. is required. Without it,
     * the line would assign the parameter to itself and leave the field unchanged.
     */
    public void setCDirAreaName(String CDirAreaName) {
        this.CDirAreaName = CDirAreaName;
    }

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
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
     * Same shadowing as in setCDirAreaName: the parameter is named SPPhone, so the field is
     * reached only through this.
     */
    public void setSPPhone(String SPPhone) {
        this.SPPhone = SPPhone;
    }

    public String getStartCity() {
        return StartCity;
    }

    public void setStartCity(String startCity) {
        StartCity = startCity;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        InvoiceType = invoiceType;
    }

    public String getSendAdd() {
        return SendAdd;
    }

    public void setSendAdd(String sendAdd) {
        SendAdd = sendAdd;
    }

    public String getContactCompany() {
        return ContactCompany;
    }

    public void setContactCompany(String contactCompany) {
        ContactCompany = contactCompany;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getCPhone() {
        return CPhone;
    }

    /**
     * The CPhone parameter shadows the field too, and this. keeps the assignment on the object.
     */
    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getWeight() {
        return Weight;
    }

    /**
     * A non-numeric string is accepted without complaint, because no setter in this class
     * validates its input.
     */
    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getEstimatedweightACount() {
        return EstimatedweightACount;
    }

    public void setEstimatedweightACount(String estimatedweightACount) {
        EstimatedweightACount = estimatedweightACount;
    }

    public String getEstimatedvolumeACount() {
        return EstimatedvolumeACount;
    }

    public void setEstimatedvolumeACount(String estimatedvolumeACount) {
        EstimatedvolumeACount = estimatedvolumeACount;
    }

    public String getBillingweightACount() {
        return BillingweightACount;
    }

    public void setBillingweightACount(String billingweightACount) {
        BillingweightACount = billingweightACount;
    }

    public String getBillingvolumeACount() {
        return BillingvolumeACount;
    }

    public void setBillingvolumeACount(String billingvolumeACount) {
        BillingvolumeACount = billingvolumeACount;
    }

    public String getRNMon() {
        return RNMon;
    }

    /**
     * RNMon, and ORMon below, keep their upper-case spelling in the parameter, so both setters use
     * this.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    public void setORMon(String ORMon) {
        this.ORMon = ORMon;
    }

    public String getDeliverymethod() {
        return Deliverymethod;
    }

    public void setDeliverymethod(String deliverymethod) {
        Deliverymethod = deliverymethod;
    }

    public String getInsuredVal() {
        return InsuredVal;
    }

    public void setInsuredVal(String insuredVal) {
        InsuredVal = insuredVal;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    /**
     * The getter capitalises the whole name to match the field ID, rather than using getId.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getInsuranceMon() {
        return InsuranceMon;
    }

    public void setInsuranceMon(String insuranceMon) {
        InsuranceMon = insuranceMon;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getIsCargoCon() {
        return IsCargoCon;
    }

    public void setIsCargoCon(String isCargoCon) {
        IsCargoCon = isCargoCon;
    }

    public String getTimeType() {
        return TimeType;
    }

    public void setTimeType(String timeType) {
        TimeType = timeType;
    }

    public String getConveyorWay() {
        return ConveyorWay;
    }

    public void setConveyorWay(String conveyorWay) {
        ConveyorWay = conveyorWay;
    }

    public String getP_fare() {
        return P_fare;
    }

    /**
     * The parameter p_fare differs from P_fare only in case, so the bare assignment reaches the
     * field.
     */
    public void setP_fare(String p_fare) {
        P_fare = p_fare;
    }

    public String getPackageMon() {
        return PackageMon;
    }

    public void setPackageMon(String packageMon) {
        PackageMon = packageMon;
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

    public String getOtherRemark() {
        return OtherRemark;
    }

    public void setOtherRemark(String otherRemark) {
        OtherRemark = otherRemark;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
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

    public String getPuncharrival() {
        return Puncharrival;
    }

    public void setPuncharrival(String puncharrival) {
        Puncharrival = puncharrival;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        CollRate = collRate;
    }

    public String getCollWay() {
        return CollWay;
    }

    public void setCollWay(String collWay) {
        CollWay = collWay;
    }

    public String getProcedureMon() {
        return ProcedureMon;
    }

    public void setProcedureMon(String procedureMon) {
        ProcedureMon = procedureMon;
    }

    public String getNote() {
        return Note;
    }

    /**
     * Null is accepted and stored as is, and a later toString prints it as the text null.
     */
    public void setNote(String note) {
        Note = note;
    }

    public String getShipPerson() {
        return ShipPerson;
    }

    public void setShipPerson(String shipPerson) {
        ShipPerson = shipPerson;
    }

    public String getSalesPerson() {
        return SalesPerson;
    }

    public void setSalesPerson(String salesPerson) {
        SalesPerson = salesPerson;
    }

    public String getLimitDate() {
        return LimitDate;
    }

    public void setLimitDate(String limitDate) {
        LimitDate = limitDate;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public void setCargoNum(String cargoNum) {
        CargoNum = cargoNum;
    }

    /**
     * The getter capitalises the name, while the field and its XML tag stay lower case as lossMon.
     * Only the annotation name affects parsing.
     */
    public String getLossMon() {
        return lossMon;
    }

    /**
     * The parameter shares the field's lower-case name, so this. is needed here.
     */
    public void setLossMon(String lossMon) {
        this.lossMon = lossMon;
    }

    public String getUnusualType() {
        return UnusualType;
    }

    public void setUnusualType(String unusualType) {
        UnusualType = unusualType;
    }

    public String getUnusualLink() {
        return unusualLink;
    }

    public void setUnusualLink(String unusualLink) {
        this.unusualLink = unusualLink;
    }

    public String getAbnormalamount() {
        return Abnormalamount;
    }

    public void setAbnormalamount(String abnormalamount) {
        Abnormalamount = abnormalamount;
    }

    public String getReceivingstation() {
        return Receivingstation;
    }

    public void setReceivingstation(String receivingstation) {
        Receivingstation = receivingstation;
    }

    public String getReceivingstationYesNo() {
        return ReceivingstationYesNo;
    }

    public void setReceivingstationYesNo(String receivingstationYesNo) {
        ReceivingstationYesNo = receivingstationYesNo;
    }

    public String getT_UnusualId() {
        return T_UnusualId;
    }

    /**
     * t_UnusualId differs from T_UnusualId only in the case of its first letter, so no this. is
     * needed.
     */
    public void setT_UnusualId(String t_UnusualId) {
        T_UnusualId = t_UnusualId;
    }

    public String getResponsible() {
        return Responsible;
    }

    public void setResponsible(String responsible) {
        Responsible = responsible;
    }

    public String getNoteYuan() {
        return NoteYuan;
    }

    /**
     * Like every other setter, this stores the reference without trimming or validation.
     */
    public void setNoteYuan(String noteYuan) {
        NoteYuan = noteYuan;
    }

    /**
     * Builds one line that lists every field in declaration order, each value in single quotes. A
     * null field prints as 'null', so in the output a missing element looks the same as the
     * literal text null.
     */
    @Override
    public String toString() {
        // When adding a field, add one line here in the same ", Name='" + value + '\'' shape, so
        // the quoting stays consistent across entries.
        return "T_UnusualT_OrdersTJSelectResp1{" +
                "OrderId='" + OrderId + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", LineNum='" + LineNum + '\'' +
                ", ConveyorCity='" + ConveyorCity + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", CDirAreaName='" + CDirAreaName + '\'' +
                ", SendWay='" + SendWay + '\'' +
                ", Branch='" + Branch + '\'' +
                ", City='" + City + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", ProjectName='" + ProjectName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", SPPhone='" + SPPhone + '\'' +
                ", StartCity='" + StartCity + '\'' +
                ", Sales='" + Sales + '\'' +
                ", InvoiceType='" + InvoiceType + '\'' +
                ", SendAdd='" + SendAdd + '\'' +
                ", ContactCompany='" + ContactCompany + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CPhone='" + CPhone + '\'' +
                ", Address='" + Address + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", EstimatedweightACount='" + EstimatedweightACount + '\'' +
                ", EstimatedvolumeACount='" + EstimatedvolumeACount + '\'' +
                ", BillingweightACount='" + BillingweightACount + '\'' +
                ", BillingvolumeACount='" + BillingvolumeACount + '\'' +
                ", RNMon='" + RNMon + '\'' +
                ", ORMon='" + ORMon + '\'' +
                ", Deliverymethod='" + Deliverymethod + '\'' +
                ", InsuredVal='" + InsuredVal + '\'' +
                ", Rate='" + Rate + '\'' +
                ", ID='" + ID + '\'' +
                ", InsuranceMon='" + InsuranceMon + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", IsCargoCon='" + IsCargoCon + '\'' +
                ", TimeType='" + TimeType + '\'' +
                ", ConveyorWay='" + ConveyorWay + '\'' +
                ", P_fare='" + P_fare + '\'' +
                ", PackageMon='" + PackageMon + '\'' +
                ", DeliveryMon='" + DeliveryMon + '\'' +
                ", TranshipmentMon='" + TranshipmentMon + '\'' +
                ", OtherRemark='" + OtherRemark + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", BackMon='" + BackMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", Puncharrival='" + Puncharrival + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", CollRate='" + CollRate + '\'' +
                ", CollWay='" + CollWay + '\'' +
                ", ProcedureMon='" + ProcedureMon + '\'' +
                ", Note='" + Note + '\'' +
                ", ShipPerson='" + ShipPerson + '\'' +
                ", SalesPerson='" + SalesPerson + '\'' +
                ", LimitDate='" + LimitDate + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                ", lossMon='" + lossMon + '\'' +
                ", UnusualType='" + UnusualType + '\'' +
                ", unusualLink='" + unusualLink + '\'' +
                ", Abnormalamount='" + Abnormalamount + '\'' +
                ", Receivingstation='" + Receivingstation + '\'' +
                ", ReceivingstationYesNo='" + ReceivingstationYesNo + '\'' +
                ", T_UnusualId='" + T_UnusualId + '\'' +
                ", Responsible='" + Responsible + '\'' +
                ", NoteYuan='" + NoteYuan + '\'' +
                '}';
    }
}
