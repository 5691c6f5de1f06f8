/*
 * Holds one order record read from an XML response by the Simple XML framework, together with the
 * line items nested inside it. The parser fills the public annotated String fields from the child
 * elements named in their @Element annotations, and fills the inline list from repeated
 * T_OrdersSelectResp2 children. Afterwards the getters and setters only read and replace those
 * same fields. Every element is optional, so a field whose element is absent stays null and the
 * list stays the empty list it starts with. All values, including ones that look like counts,
 * weights, rates or amounts, are kept as raw text, and nothing here parses or checks them.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The nested list below is declared with this same element name. Serializable lets a whole record,
 * list included, be written with Java serialization. That works with the default list because it
 * starts as an ArrayList and T_OrdersSelectResp2 is also Serializable.
 */
@Root(name = "InfoDetail")
public class T_OrdersSelectResp1 implements Serializable {

    /**
     * required = false, used on every element in this class, lets a reply that leaves the element
     * out still parse, with the field left null. Code reading any field here must be ready for
     * null.
     */
    @Element(name = "MinXiT_Orders",required = false)
    public String MinXiT_Orders;
    /**
     * T_OrdersShenQinId, T_OrdersId and MinXiT_Orders can be read through their getters but are
     * not printed by toString; OrderId is.
     */
    @Element(name = "T_OrdersShenQinId",required = false)
    public String T_OrdersShenQinId;
    @Element(name = "T_OrdersId",required = false)
    public String T_OrdersId;
    @Element(name = "OrderId",required = false)
    public String OrderId;
    /**
     * Dates are kept as the text the server sent, and no format is parsed or validated here.
     */
    @Element(name = "EntrustDate",required = false)
    public String EntrustDate;
    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;
    @Element(name = "LineNum",required = false)
    public String LineNum;
    @Element(name = "ConveyorCity",required = false)
    public String ConveyorCity;
    @Element(name = "EndCity",required = false)
    public String EndCity;
    @Element(name = "CDirAreaName",required = false)
    public String CDirAreaName;
    @Element(name = "SendWay",required = false)
    public String SendWay;
    @Element(name = "Branch",required = false)
    public String Branch;
    @Element(name = "City",required = false)
    public String City;
    @Element(name = "CompanyName",required = false)
    public String CompanyName;
    @Element(name = "ProjectName",required = false)
    public String ProjectName;
    /**
     * The person and phone pairs here and under Contact are independent elements; nothing ties a
     * phone value to its name or checks its format.
     */
    @Element(name = "SendPerson",required = false)
    public String SendPerson;
    @Element(name = "SPPhone",required = false)
    public String SPPhone;
    @Element(name = "StartCity",required = false)
    public String StartCity;
    @Element(name = "Sales",required = false)
    public String Sales;
    @Element(name = "InvoiceType",required = false)
    public String InvoiceType;
    @Element(name = "SendAdd",required = false)
    public String SendAdd;
    @Element(name = "ContactCompany",required = false)
    public String ContactCompany;
    @Element(name = "Contact",required = false)
    public String Contact;
    @Element(name = "CPhone",required = false)
    public String CPhone;
    @Element(name = "Address",required = false)
    public String Address;
    /**
     * Num, Weight and Volume here are order-level values. T_OrdersSelectResp2 declares elements
     * with the same names, but those are read only from inside each nested item element, so the
     * two levels do not overwrite each other.
     */
    @Element(name = "Num",required = false)
    public String Num;
    @Element(name = "Weight",required = false)
    public String Weight;
    @Element(name = "Volume",required = false)
    public String Volume;
    /**
     * The four ...ACount fields are order-level elements, distinct from the per-line estimated and
     * billing figures in T_OrdersSelectResp2. Nothing here sums the lines into them, so any
     * agreement between the two comes only from what the server sends.
     */
    @Element(name = "EstimatedweightACount",required = false)
    public String EstimatedweightACount;
    @Element(name = "EstimatedvolumeACount",required = false)
    public String EstimatedvolumeACount;
    @Element(name = "BillingweightACount",required = false)
    public String BillingweightACount;
    @Element(name = "BillingvolumeACount",required = false)
    public String BillingvolumeACount;
    /**
     * RNMon, ORMon and every other ...Mon field are Strings, so any arithmetic on them needs
     * parsing by the caller. That caller must handle null and text that is not a number.
     */
    @Element(name = "RNMon",required = false)
    public String RNMon;
    @Element(name = "ORMon",required = false)
    public String ORMon;
    @Element(name = "Deliverymethod",required = false)
    public String Deliverymethod;
    @Element(name = "InsuredVal",required = false)
    public String InsuredVal;
    /**
     * Rate, like CollRate further down, is stored as raw text; no scale or unit is applied here.
     */
    @Element(name = "Rate",required = false)
    public String Rate;
    @Element(name = "InsuranceMon",required = false)
    public String InsuranceMon;
    @Element(name = "ReturnNum",required = false)
    public String ReturnNum;
    @Element(name = "IsCargoCon",required = false)
    public String IsCargoCon;
    @Element(name = "TimeType",required = false)
    public String TimeType;
    @Element(name = "ConveyorWay",required = false)
    public String ConveyorWay;
    @Element(name = "P_fare",required = false)
    public String P_fare;
    @Element(name = "PackageMon",required = false)
    public String PackageMon;
    @Element(name = "DeliveryMon",required = false)
    public String DeliveryMon;
    @Element(name = "TranshipmentMon",required = false)
    public String TranshipmentMon;
    @Element(name = "OtherRemark",required = false)
    public String OtherRemark;
    /**
     * TotalMon is taken as sent, and no method here adds up the separate fee fields to produce it
     * or check it.
     */
    @Element(name = "TotalMon",required = false)
    public String TotalMon;
    @Element(name = "NowMon",required = false)
    public String NowMon;
    @Element(name = "PickMon",required = false)
    public String PickMon;
    @Element(name = "ReturnMon",required = false)
    public String ReturnMon;
    @Element(name = "BackMon",required = false)
    public String BackMon;
    @Element(name = "MonthMon",required = false)
    public String MonthMon;
    @Element(name = "Puncharrival",required = false)
    public String Puncharrival;
    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;
    @Element(name = "CollRate",required = false)
    public String CollRate;
    @Element(name = "CollWay",required = false)
    public String CollWay;
    @Element(name = "ProcedureMon",required = false)
    public String ProcedureMon;
    @Element(name = "Note",required = false)
    public String Note;
    @Element(name = "ShipPerson",required = false)
    public String ShipPerson;
    @Element(name = "SalesPerson",required = false)
    public String SalesPerson;
    @Element(name = "LimitDate",required = false)
    public String LimitDate;
    @Element(name = "NoteYuan",required = false)
    public String NoteYuan;
    @Element(name = "T_OrdersShenQinTotalMonT_OrdersShenQin",required = false)
    public String T_OrdersShenQinTotalMonT_OrdersShenQin;
    /**
     * PayType, Province, Id and UnderCom, like the identifier fields at the top, are left out of
     * toString, so output built from it will not show them.
     */
    @Element(name = "PayType",required = false)
    public String PayType;
    @Element(name = "Province",required = false)
    public String Province;
    @Element(name = "Id",required = false)
    public String Id;
    @Element(name = "UnderCom",required = false)
    public String UnderCom;
    /**
     * inline = true means the items are read from repeated child elements placed directly under
     * this element, with no wrapping list element. When no items are present, the list keeps its
     * initial value, an empty ArrayList created with capacity 0. Callers can then iterate without
     * a null check, unless setSelect1Resps has stored null.
     */
    @ElementList(inline = true,name = "InfoDetail", required = false, type = T_OrdersSelectResp2.class)
    private List<T_OrdersSelectResp2> select1Resps = new ArrayList<>(0);

    /**
     * Like every getter here, this returns the field exactly as stored: null when the element was
     * absent, with no default value and no trimming.
     */
    public String getUnderCom() {
        return UnderCom;
    }

    /**
     * The parameter is lower case and the field upper case, so the bare name on the left is the
     * field. If the two names were made identical, this line would silently become a
     * self-assignment.
     */
    public void setUnderCom(String underCom) {
        UnderCom = underCom;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getT_OrdersShenQinId() {
        return T_OrdersShenQinId;
    }

    public void setT_OrdersShenQinId(String t_OrdersShenQinId) {
        T_OrdersShenQinId = t_OrdersShenQinId;
    }

    public String getT_OrdersId() {
        return T_OrdersId;
    }

    public void setT_OrdersId(String t_OrdersId) {
        T_OrdersId = t_OrdersId;
    }

    public String getMinXiT_Orders() {
        return MinXiT_Orders;
    }

    public void setMinXiT_Orders(String minXiT_Orders) {
        MinXiT_Orders = minXiT_Orders;
    }

    public String getT_OrdersShenQinTotalMonT_OrdersShenQin() {
        return T_OrdersShenQinTotalMonT_OrdersShenQin;
    }

    public void setT_OrdersShenQinTotalMonT_OrdersShenQin(String t_OrdersShenQinTotalMonT_OrdersShenQin) {
        T_OrdersShenQinTotalMonT_OrdersShenQin = t_OrdersShenQinTotalMonT_OrdersShenQin;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    /**
     * The date comes back unparsed, so comparing or sorting dates needs the caller to parse them
     * in whatever format the server uses.
     */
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
     * The parameter has exactly the same name as the field, so the this. prefix is required.
     * Without it, the assignment would set the parameter to itself and leave the field unchanged.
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
     * Same shadowing as in setCDirAreaName: only the this. prefix makes the value reach the field.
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
     * The parameter shadows the field, so this. is what stores the value.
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

    /**
     * This is the order-level count as text. It need not equal the sum of the items' Num values,
     * since nothing here keeps the two in step.
     */
    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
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
     * The parameter shadows the field, as in setCDirAreaName, so this. is needed.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * Same shadowing rule: dropping this. would leave ORMon unchanged.
     */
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

    public String getNoteYuan() {
        return NoteYuan;
    }

    public void setNoteYuan(String noteYuan) {
        NoteYuan = noteYuan;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * record and what toString prints.
     */
    public List<T_OrdersSelectResp2> getSelect1Resps() {
        return select1Resps;
    }

    /**
     * Replaces the list reference outright, and null is accepted. After that, toString prints
     * select1Resps=null, and any caller that iterates the getter's result without checking gets a
     * NullPointerException.
     */
    public void setSelect1Resps(List<T_OrdersSelectResp2> select1Resps) {
        this.select1Resps = select1Resps;
    }

    /**
     * Builds a one-line dump of OrderId through NoteYuan followed by the list. Each value is
     * quoted, so a missing element prints as OrderId='null' and an empty one as OrderId=''.
     */
    @Override
    public String toString() {
        // The list is printed by its own toString, and T_OrdersSelectResp2 does not override
        // toString, so each item appears as its class name and hash code. With no items the output
        // ends in select1Resps=[]}.
        return "T_OrdersSelectResp1{" +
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
                ", NoteYuan='" + NoteYuan + '\'' +
                ", select1Resps=" + select1Resps +
                '}';
    }
}
