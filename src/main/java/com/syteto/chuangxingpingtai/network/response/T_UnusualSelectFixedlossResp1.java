/*
 * Maps one InfoDetail XML element onto a flat record of optional text values, using the Simple XML
 * framework. Simple fills each annotated public field directly from the child tag whose name
 * matches that field's @Element name. Every field is a String, so numbers, dates and flags arrive
 * as unparsed text, and an absent tag leaves its field null. The getters and setters only read or
 * assign those same fields. toString prints every field in declaration order, so the object holds
 * no state beyond the fields and needs no call order other than being filled before it is read.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Simple matches this class only against an element named exactly InfoDetail, case included.
 * Because strict is not set to false on this annotation, a read in Simple's default strict mode
 * fails on any child tag that has no matching field below. A new tag in the incoming XML therefore
 * needs either a new annotated field here or a non-strict read.
 */
@Root(name = "InfoDetail")
public class T_UnusualSelectFixedlossResp1 {

    @Element(name = "OrderId", required = false)
    public String OrderId;
    /**
     * Values for tags ending in Date or Time, such as this one, LimitDate, LossOPTIME,
     * summarizeOPTime and OPTime, are stored as raw text with no format check on read. Sorting or
     * comparing them as times means parsing them first and handling null.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    /**
     * Kept as a String, so text such as a leading zero or a mix of letters and digits is preserved
     * exactly as sent; a numeric type would alter or reject it.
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
     * Tag matching is case-sensitive, so the XML must spell CDirAreaName with this exact
     * capitalisation. A tag spelled cDirAreaName would not fill this field, and under strict
     * reading it would fail the read.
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
     * Stored as text, so characters such as a leading zero, a plus sign or separators survive
     * untouched. No validation of the content takes place here.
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
     * Num, Weight, Volume and the four ACount fields after them look numeric but are held as text.
     * Any arithmetic must parse them first. Double.parseDouble throws NullPointerException on the
     * null left by an absent tag, and NumberFormatException on non-numeric text.
     */
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "Weight", required = false)
    public String Weight;
    @Element(name = "Volume", required = false)
    public String Volume;
    @Element(name = "EstimatedweightACount", required = false)
    public String EstimatedweightACount;
    @Element(name = "EstimatedvolumeACount", required = false)
    public String EstimatedvolumeACount;
    @Element(name = "BillingweightACount", required = false)
    public String BillingweightACount;
    @Element(name = "BillingvolumeACount", required = false)
    public String BillingvolumeACount;
    /**
     * RNMon and ORMon keep their tags' capitalisation. Their setters need this. because the
     * parameter has the same name as the field.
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
     * Held as the exact text received. For example, "0.003" stays "0.003" with no floating-point
     * rounding until some caller parses it.
     */
    @Element(name = "Rate", required = false)
    public String Rate;
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;
    /**
     * No boolean conversion is done here. A yes/no style test has to compare the stored string
     * itself, and a null from an absent tag needs its own branch.
     */
    @Element(name = "IsCargoCon", required = false)
    public String IsCargoCon;
    @Element(name = "TimeType", required = false)
    public String TimeType;
    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay;
    /**
     * The underscore is part of the tag name. It is matched literally, as the annotation spells
     * it.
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
     * Nothing in this class links TotalMon to the other Mon fields. Whatever value the server
     * sends is stored as is, with no sum checked or recomputed on read.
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
    @Element(name = "LimitDate", required = false)
    public String LimitDate;
    @Element(name = "CargoNum", required = false)
    public String CargoNum;
    /**
     * This tag starts with a lowercase letter while most others start uppercase. The XML has to
     * match that exactly, so a tag spelled LossMon would not land here.
     */
    @Element(name = "lossMon", required = false)
    public String lossMon;
    @Element(name = "UnusualType", required = false)
    public String UnusualType;
    /**
     * This tag is also lowercase-first, like lossMon and the summarize group. Case must be kept
     * exactly when the annotation is edited.
     */
    @Element(name = "unusualLink", required = false)
    public String unusualLink;
    @Element(name = "Abnormalamount", required = false)
    public String Abnormalamount;
    @Element(name = "Receivingstation", required = false)
    public String Receivingstation;
    /**
     * Stored as the raw tag text, like IsCargoCon. Any yes/no decision must compare strings, and
     * null means the tag was absent.
     */
    @Element(name = "ReceivingstationYesNo", required = false)
    public String ReceivingstationYesNo;
    /**
     * The underscore and the T_ prefix are part of the tag name. Both are matched literally.
     */
    @Element(name = "T_UnusualCargoName", required = false)
    public String T_UnusualCargoName;
    @Element(name = "TRoute", required = false)
    public String TRoute;

    /**
     * Reason through Info form the later group of mappings. They follow the same rules as the
     * fields above: optional, stored as text, and null when the tag is missing.
     */
    @Element(name = "Reason", required = false)
    public String Reason;

    @Element(name = "LossOP", required = false)
    public String LossOP;

    @Element(name = "LossOPTIME", required = false)
    public String LossOPTIME;

    @Element(name = "LossOPBran", required = false)
    public String LossOPBran;
    @Element(name = "LossPerson", required = false)
    public String LossPerson;

    /**
     * The four summarize tags are lowercase-first. The trailing space before the semicolon has no
     * effect on mapping.
     */
    @Element(name = "summarize", required = false)
    public String summarize ;

    @Element(name = "summarizeOP", required = false)
    public String summarizeOP ;

    @Element(name = "summarizeOPTime", required = false)
    public String summarizeOPTime ;
    @Element(name = "summarizeBran", required = false)
    public String summarizeBran;
    @Element(name = "LossXx", required = false)
    public String LossXx ;
    @Element(name = "OPBran", required = false)
    public String OPBran ;
    /**
     * Mapped from the tag OP. Its setter uses this. because the parameter shares the field's name.
     */
    @Element(name = "OP", required = false)
    public String OP;
    @Element(name = "OPTime", required = false)
    public String OPTime;
    @Element(name = "Responsible", required = false)
    public String Responsible;
    @Element(name = "NoteYuan", required = false)
    public String NoteYuan;

    /**
     * Info is the last mapped field, and toString ends with it. A field added after it must also
     * be appended to toString by hand to appear in the output.
     */
    @Element(name = "Info", required = false)
    public String Info;

    /**
     * The accessors below only read or assign the public fields. Simple fills those fields
     * directly by reflection, so these methods are not on the parsing path, and changing them does
     * not change what is read from XML.
     */
    public String getOrderId() {
        return OrderId;
    }

    /**
     * The parameter name differs from the field only by case, so this bare assignment reaches the
     * field. No null or format check is made, so passing null clears the value.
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
     * this. is required here because the parameter has the same name as the field. Without it, the
     * assignment would only reassign the parameter and the field would keep its old value.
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
     * Same shadowing case as setCDirAreaName: the parameter hides the field, so this. is what
     * makes the write reach the object.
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
     * The parameter shadows the field, so this. selects the field.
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
     * The parameter shadows the field, so this. selects the field; dropping it would silently turn
     * the setter into a no-op.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * The parameter shadows the field, so this. selects the field.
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

    /**
     * The parameter differs from the field only by case, so the bare assignment reaches the field.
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
     * The getter name capitalises the L while the field and its tag stay lowercase. Code that
     * finds properties through getter names sees LossMon, but the XML tag is still lossMon.
     */
    public String getLossMon() {
        return lossMon;
    }

    /**
     * The parameter shadows the field, so this. selects the field.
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

    /**
     * The parameter shadows the field, so this. selects the field.
     */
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

    public String getT_UnusualCargoName() {
        return T_UnusualCargoName;
    }

    /**
     * The parameter differs from the field only by the case of its first letter, so the bare
     * assignment reaches the field.
     */
    public void setT_UnusualCargoName(String t_UnusualCargoName) {
        T_UnusualCargoName = t_UnusualCargoName;
    }

    public String getTRoute() {
        return TRoute;
    }

    /**
     * The parameter shadows the field, so this. selects the field.
     */
    public void setTRoute(String TRoute) {
        this.TRoute = TRoute;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getLossOP() {
        return LossOP;
    }

    public void setLossOP(String lossOP) {
        LossOP = lossOP;
    }

    public String getLossOPTIME() {
        return LossOPTIME;
    }

    public void setLossOPTIME(String lossOPTIME) {
        LossOPTIME = lossOPTIME;
    }

    public String getLossOPBran() {
        return LossOPBran;
    }

    public void setLossOPBran(String lossOPBran) {
        LossOPBran = lossOPBran;
    }

    public String getLossPerson() {
        return LossPerson;
    }

    public void setLossPerson(String lossPerson) {
        LossPerson = lossPerson;
    }

    public String getSummarize() {
        return summarize;
    }

    /**
     * The four summarize setters all use this. because each parameter has the same name as its
     * field.
     */
    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public String getSummarizeOP() {
        return summarizeOP;
    }

    public void setSummarizeOP(String summarizeOP) {
        this.summarizeOP = summarizeOP;
    }

    public String getSummarizeOPTime() {
        return summarizeOPTime;
    }

    public void setSummarizeOPTime(String summarizeOPTime) {
        this.summarizeOPTime = summarizeOPTime;
    }

    public String getSummarizeBran() {
        return summarizeBran;
    }

    public void setSummarizeBran(String summarizeBran) {
        this.summarizeBran = summarizeBran;
    }

    public String getLossXx() {
        return LossXx;
    }

    public void setLossXx(String lossXx) {
        LossXx = lossXx;
    }

    public String getOPBran() {
        return OPBran;
    }

    /**
     * OPBran, OP and OPTime setters use this. because each parameter shadows its field.
     */
    public void setOPBran(String OPBran) {
        this.OPBran = OPBran;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOPTime() {
        return OPTime;
    }

    public void setOPTime(String OPTime) {
        this.OPTime = OPTime;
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

    public void setNoteYuan(String noteYuan) {
        NoteYuan = noteYuan;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    /**
     * Gives a readable dump of all mapped fields, each labelled with its Java field name. Those
     * labels match the XML tags in every case here.
     */
    @Override
    public String toString() {
        // Fields are concatenated in declaration order, each wrapped in single quotes. A null
        // field prints as the text null inside the quotes. For example, with only OrderId set to
        // A1, the result begins T_UnusualSelectFixedlossResp1{OrderId='A1', EntrustDate='null',
        // TrackingNum='null' and ends with Info='null'}. A quote inside a value is not escaped, so
        // such a value makes the output ambiguous to read back.
        return "T_UnusualSelectFixedlossResp1{" +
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
                ", CargoNum='" + CargoNum + '\'' +
                ", lossMon='" + lossMon + '\'' +
                ", UnusualType='" + UnusualType + '\'' +
                ", unusualLink='" + unusualLink + '\'' +
                ", Abnormalamount='" + Abnormalamount + '\'' +
                ", Receivingstation='" + Receivingstation + '\'' +
                ", ReceivingstationYesNo='" + ReceivingstationYesNo + '\'' +
                ", T_UnusualCargoName='" + T_UnusualCargoName + '\'' +
                ", TRoute='" + TRoute + '\'' +
                ", Reason='" + Reason + '\'' +
                ", LossOP='" + LossOP + '\'' +
                ", LossOPTIME='" + LossOPTIME + '\'' +
                ", LossOPBran='" + LossOPBran + '\'' +
                ", LossPerson='" + LossPerson + '\'' +
                ", summarize='" + summarize + '\'' +
                ", summarizeOP='" + summarizeOP + '\'' +
                ", summarizeOPTime='" + summarizeOPTime + '\'' +
                ", summarizeBran='" + summarizeBran + '\'' +
                ", LossXx='" + LossXx + '\'' +
                ", OPBran='" + OPBran + '\'' +
                ", OP='" + OP + '\'' +
                ", OPTime='" + OPTime + '\'' +
                ", Responsible='" + Responsible + '\'' +
                ", NoteYuan='" + NoteYuan + '\'' +
                ", Info='" + Info + '\'' +
                '}';
    }

}
