/*
 * Holds one InfoDetail element from an order-select response. Simple XML fills each public String
 * field from the child element of the same name, and collects every repeated InfoDetailMinXi child
 * into a list of T_UnusualT_OrdersSelectResp2. All fields are optional and kept as raw text, so
 * amounts, counts and dates arrive unparsed and absent elements leave nulls. The accessors only
 * read and write those fields, and toString prints the scalar fields but not the item list. The
 * class is Serializable, and its items are Serializable too, so an order and its items go through
 * Java serialization together.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_UnusualT_OrdersSelectResp1 implements Serializable {

    @Element(name = "OrderId", required = false)
    public String OrderId;
    /**
     * The date is kept as whatever text the server sends. No format is checked here, so parsing it
     * belongs to the caller.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    /**
     * TrackingNum and LineNum are Strings, so any leading zeros in them survive as sent.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "LineNum", required = false)
    public String LineNum;
    /**
     * ConveyorCity, EndCity, StartCity and City are independent strings, and nothing here checks
     * that they agree.
     */
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    /**
     * CDirAreaName begins with two capitals, and its setter parameter has the same name, which is
     * why that setter must write through this.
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
     * SPPhone and CPhone are separate elements. Both are text, so plus signs and leading zeros are
     * kept.
     */
    @Element(name = "SPPhone", required = false)
    public String SPPhone;
    @Element(name = "StartCity", required = false)
    public String StartCity;
    @Element(name = "Sales", required = false)
    public String Sales;
    /**
     * InvoiceType is stored as text, and this class keeps no list of allowed values.
     */
    @Element(name = "InvoiceType", required = false)
    public String InvoiceType;
    /**
     * SendAdd and Address are separate tags bound independently. Which one a caller shows is
     * decided outside this class.
     */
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
     * Num, Weight and Volume also exist on each InfoDetailMinXi item. Simple XML resolves each
     * name within its own class, so the same tag at both levels does not clash, and nothing here
     * relates the order value to the items.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    /**
     * The four ...ACount fields share name stems with Estimatedweight, Estimatedvolume,
     * Billingweight and Billingvolume on each item. Nothing in this class sums the items or checks
     * them against these values.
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
     * RNMon, ORMon and the other ...Mon fields are text, so a value such as 12.50 must be parsed
     * by the reader, who also handles blank or non-numeric text.
     */
    @Element(name = "RNMon", required = false)
    public String RNMon;
    @Element(name = "ORMon", required = false)
    public String ORMon;
    /**
     * The tag keeps its lower-case m; the annotation string must stay exactly Deliverymethod to
     * keep binding.
     */
    @Element(name = "Deliverymethod", required = false)
    public String Deliverymethod;
    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;
    /**
     * Rate stays text, and converting it is left to the caller. For example, Double.parseDouble on
     * "0.3" gives 0.3 but throws on non-numeric text.
     */
    @Element(name = "Rate", required = false)
    public String Rate;
    /**
     * ID binds the same way as the other fields. Its setter needs this. because the parameter
     * shares the field's name.
     */
    @Element(name = "ID", required = false)
    public String ID;
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;
    /**
     * IsCargoCon is a String, not a boolean, so tests on it must compare text.
     */
    @Element(name = "IsCargoCon", required = false)
    public String IsCargoCon;
    /**
     * TimeType and ConveyorWay are stored raw, and this class holds no mapping for their values.
     */
    @Element(name = "TimeType", required = false)
    public String TimeType;
    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay;
    /**
     * P_fare keeps its underscore in both tag and field; only the annotation string matters for
     * binding.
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
     * TotalMon is not computed from the other amount fields here; it is whatever the response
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
    /**
     * Puncharrival is bound under exactly this spelling, so the tag must match it letter for
     * letter.
     */
    @Element(name = "Puncharrival", required = false)
    public String Puncharrival;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    /**
     * CollRate, like Rate, is text, so any calculation with it happens elsewhere.
     */
    @Element(name = "CollRate", required = false)
    public String CollRate;
    @Element(name = "CollWay", required = false)
    public String CollWay;
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;
    /**
     * Note and NoteYuan are two distinct tags, and each stays null when absent.
     */
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "ShipPerson", required = false)
    public String ShipPerson;
    /**
     * SalesPerson binds its own tag, separate from the Sales field above.
     */
    @Element(name = "SalesPerson", required = false)
    public String SalesPerson;
    @Element(name = "LimitDate", required = false)
    public String LimitDate;
    @Element(name = "NoteYuan", required = false)
    public String NoteYuan;
    /**
     * inline = true means the items appear as repeated InfoDetailMinXi elements directly inside
     * InfoDetail, with no wrapping list element. Items placed inside a wrapper would not bind
     * here. type names the class built for each entry. required = false lets an order with no
     * items parse.
     */
    @ElementList(inline = true,name = "InfoDetailMinXi",required = false, type = T_UnusualT_OrdersSelectResp2.class )
    private List<T_UnusualT_OrdersSelectResp2> selectResp2s = new ArrayList<>(0);

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public List<T_UnusualT_OrdersSelectResp2> getSelectResp2s() {
        return selectResp2s;
    }

    /**
     * Stores the given reference as is and accepts null. Later changes the caller makes to that
     * list show up here.
     */
    public void setSelectResp2s(List<T_UnusualT_OrdersSelectResp2> selectResp2s) {
        this.selectResp2s = selectResp2s;
    }

    /**
     * Simple XML reads and writes the annotated fields directly, so these accessors are not called
     * during parsing, and any logic added to them will not run then.
     */
    public String getOrderId() {
        return OrderId;
    }

    /**
     * The parameter is orderId in lower case, so the bare name OrderId refers to the field. Most
     * setters below follow this pattern.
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
     * The parameter has exactly the field's name, so this. is needed. Without it, CDirAreaName =
     * CDirAreaName would only assign the parameter to itself and leave the field unchanged.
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
     * Same shadowing as setCDirAreaName: the parameter is named SPPhone, so the write must go
     * through this.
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
     * The parameter shadows the field CPhone, hence this.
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
     * Returns the order-level Num, not a count or sum over selectResp2s.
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
     * The parameter shadows the field RNMon, so this. is required.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * The parameter shadows the field ORMon, so this. is required.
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

    /**
     * With two leading capitals, JavaBeans introspection names this property ID rather than iD.
     */
    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so the assignment goes through this.
     */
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
     * p_fare differs from P_fare only in case, which makes them distinct Java names, so no this.
     * is needed.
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

    /**
     * Returns raw text; a caller summing or comparing totals must parse it first.
     */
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

    /**
     * LimitDate is stored unchecked, like EntrustDate.
     */
    public void setLimitDate(String limitDate) {
        LimitDate = limitDate;
    }

    public String getNoteYuan() {
        return NoteYuan;
    }

    /**
     * Stores the value as given; null is accepted, like every other setter here.
     */
    public void setNoteYuan(String noteYuan) {
        NoteYuan = noteYuan;
    }

    /**
     * Prints every String field in declaration order, each in single quotes. A null field prints
     * as 'null', so an object with only OrderId "A1" set gives
     * T_UnusualT_OrdersSelectResp1{OrderId='A1', EntrustDate='null', ...}. The selectResp2s list
     * is left out, so items must be logged on their own.
     */
    @Override
    public String toString() {
        // Plain concatenation, so text containing a quote is printed unescaped.
        return "T_UnusualT_OrdersSelectResp1{" +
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
                ", NoteYuan='" + NoteYuan + '\'' +
                '}';
    }
}
