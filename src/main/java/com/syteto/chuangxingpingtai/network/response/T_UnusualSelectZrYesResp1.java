/*
 * Holds one InfoDetail record from an XML response as a flat bean of String fields, which the
 * Simple XML framework fills through the @Element annotations on the public fields. Every mapped
 * child element is marked required = false, so a record with any subset of elements still reads,
 * and the absent ones stay null. Each field also has a getter and setter that pass the value
 * through with no conversion or check. toString dumps every field into one string for logging. No
 * field depends on another and no call order is needed, so values can be read or set in any order
 * once parsing is done.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The annotation names the element InfoDetail and leaves strict at its library default. Under a
 * strict read, a child element with no matching field makes parsing fail instead of being skipped.
 * A new element sent by the server therefore needs its own annotated field here.
 */
@Root(name = "InfoDetail")
public class T_UnusualSelectZrYesResp1 {
    /**
     * The name attribute picks the XML element, not the Java field name, and it must match the
     * element's spelling exactly. So renaming a field changes nothing, but editing the string
     * breaks the mapping. With required = false, a missing element leaves the field null instead
     * of failing the read.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;
    /**
     * The date stays as raw element text. This class parses or checks no date format, so any
     * comparison or display formatting belongs to the caller.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    /**
     * Kept as a String like every field, so leading zeros and any letters in the value survive the
     * round trip unchanged.
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "LineNum", required = false)
    public String LineNum;
    /**
     * City names here and in the later city fields are independent strings; nothing in the class
     * checks that they agree with each other.
     */
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;
    @Element(name = "EndCity", required = false)
    public String EndCity;//到达城市
    @Element(name = "CDirAreaName", required = false)
    public String CDirAreaName;//城市大区
    /**
     * Any code values sent in this element are kept as text; the class defines no set of allowed
     * values, so an unknown code passes through untouched.
     */
    @Element(name = "SendWay", required = false)
    public String SendWay;
    @Element(name = "Branch", required = false)
    public String Branch;//营业部
    @Element(name = "City", required = false)
    public String City;
    /**
     * A null here only means the element was absent; an empty element is not turned into null by
     * this class.
     */
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    @Element(name = "ProjectName", required = false)
    public String ProjectName;
    @Element(name = "SendPerson", required = false)
    public String SendPerson;

    /**
     * Phone numbers stay as text, so a leading zero, plus sign or dash is kept exactly as sent.
     */
    @Element(name = "SPPhone", required = false)
    public String SPPhone;//  寄件人电话
    @Element(name = "StartCity", required = false)
    public String StartCity;//发件城市
    @Element(name = "Sales", required = false)
    public String Sales;//业务员
    @Element(name = "InvoiceType", required = false)
    public String InvoiceType;//发票类型
    /**
     * Address text is stored whole; no splitting into parts happens here.
     */
    @Element(name = "SendAdd", required = false)
    public String SendAdd;//发件地址
    @Element(name = "ContactCompany", required = false)
    public String ContactCompany;//对方单位
    @Element(name = "Contact", required = false)
    public String Contact;//联系人
    /**
     * Like the sender phone above, this contact number is plain text with no format check.
     */
    @Element(name = "CPhone", required = false)
    public String CPhone;//联系人电话
    @Element(name = "Address", required = false)
    public String Address;//联系地址
    /**
     * Counts and measures such as this one and the next two are text. Arithmetic needs parsing
     * first, and parsing a null or non-numeric string throws, so callers must check the value
     * before converting.
     */
    @Element(name = "Num", required = false)
    public String Num;//件数
    @Element(name = "Weight", required = false)
    public String Weight;//重量
    @Element(name = "Volume", required = false)
    public String Volume;//体积
    /**
     * The estimated and billing weight and volume arrive as four separate elements. Nothing in the
     * class derives one from another, so any billing rule that relates them lives outside this
     * bean.
     */
    @Element(name = "EstimatedweightACount", required = false)
    public String EstimatedweightACount;//预估重量
    @Element(name = "EstimatedvolumeACount", required = false)
    public String EstimatedvolumeACount;//预估体积
    @Element(name = "BillingweightACount", required = false)
    public String BillingweightACount;//计费重量
    @Element(name = "BillingvolumeACount", required = false)
    public String BillingvolumeACount;//计费体积
    /**
     * Kept as element text verbatim; no numeric parsing, rounding or scale handling happens in
     * this class.
     */
    @Element(name = "RNMon", required = false)
    public String RNMon;
    @Element(name = "ORMon", required = false)
    public String ORMon;
    @Element(name = "Deliverymethod", required = false)
    public String Deliverymethod;//送货方式
    /**
     * Insured value, rate and insurance fee are three independent strings. Nothing here computes
     * the fee from the other two, so setting one through its setter leaves the others as they
     * were.
     */
    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;//保价价值
    @Element(name = "Rate", required = false)
    public String Rate;//费率
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;//保价费
    /**
     * Kept as text, so a numeric-looking value still needs parsing and a null check before use.
     */
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;
    /**
     * This yes/no style value is a String, not a boolean. The class does not define which texts
     * mean yes, so the comparison is the caller's job.
     */
    @Element(name = "IsCargoCon", required = false)
    public String IsCargoCon;//是否协议
    /**
     * Kept as text; the class maps no code to a meaning.
     */
    @Element(name = "TimeType", required = false)
    public String TimeType;
    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay;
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
     * The total is stored as sent and is never recomputed from the other amount fields. If those
     * are edited through setters, this value can disagree with them.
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
     * Element names here mix capitalisation freely. Each annotation string must keep the exact
     * form the server sends.
     */
    @Element(name = "Puncharrival", required = false)
    public String Puncharrival;
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;
    /**
     * Rates such as this one stay as text. Any percentage or fraction conversion is up to the
     * caller.
     */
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
     * Like the other dates, this stays unparsed, so a date-range check needs explicit parsing
     * elsewhere.
     */
    @Element(name = "LimitDate", required = false)
    public String LimitDate;
    @Element(name = "CargoNum", required = false)
    public String CargoNum;
    /**
     * The element name starts with a lower-case letter and the field follows it. The accessors
     * below still capitalise it as LossMon.
     */
    @Element(name = "lossMon", required = false)
    public String lossMon;
    @Element(name = "UnusualType", required = false)
    public String UnusualType;//异常类型
    /**
     * The element name starts in lower case, unlike most here. It must stay exactly unusualLink in
     * the annotation to match.
     */
    @Element(name = "unusualLink", required = false)
    public String unusualLink;//异常环节
    @Element(name = "Abnormalamount", required = false)
    public String Abnormalamount;//异常金额
    @Element(name = "Receivingstation", required = false)
    public String Receivingstation;//责任客服所属区站
    /**
     * This flag is a String, not a boolean. The class does not decide which texts count as yes or
     * no.
     */
    @Element(name = "ReceivingstationYesNo", required = false)
    public String ReceivingstationYesNo;//是否本人所属区站
    /**
     * The element name includes the prefix and underscore exactly as written. The field and
     * accessors keep the same spelling so they track it one to one.
     */
    @Element(name = "T_UnusualCargoName", required = false)
    public String T_UnusualCargoName;
    @Element(name = "TRoute", required = false)
    public String TRoute;//超时路由
    @Element(name = "Reason", required = false)
    public String Reason;//责任原因
    @Element(name = "LossOP", required = false)
    public String LossOP;//责任人/分拨/调车/上级
    /**
     * The contact time is kept as text. The class fixes no time format.
     */
    @Element(name = "LossOPTIME", required = false)
    public String LossOPTIME;//责任人联系时间
    @Element(name = "LossOPBran", required = false)
    public String LossOPBran;//责任人所属分区
    @Element(name = "LossPerson", required = false)
    public String LossPerson;//责任人归属 (responsible)
    /**
     * These four element names start in lower case. The annotations must keep that form, while the
     * accessors capitalise them, as in getSummarize.
     */
    @Element(name = "summarize", required = false)
    public String summarize;//客服/区站备注 summarize
    @Element(name = "summarizeOP", required = false)
    public String summarizeOP;//客服/区站归属 summarizeOP
    /**
     * Same as the other time fields: raw text, no parsing.
     */
    @Element(name = "summarizeOPTime", required = false)
    public String summarizeOPTime;//客服/区站联系时间 summarizeOPTime
    @Element(name = "summarizeBran", required = false)
    public String summarizeBran;//客服/区站所属分区 summarizeBran
    @Element(name = "LossXx", required = false)
    public String LossXx;//理由
    @Element(name = "OPBran", required = false)
    public String OPBran;//业务员所属分区
    @Element(name = "OP", required = false)
    public String OP;//业务员
    /**
     * Raw text like the other time fields; nothing here orders or compares times.
     */
    @Element(name = "OPTime", required = false)
    public String OPTime;//业务员联系时间
    @Element(name = "Responsible", required = false)
    public String Responsible;//责任部门
    @Element(name = "NoteYuan", required = false)
    public String NoteYuan;
    /**
     * Returns the text of the Info element. Unlike the other pairs, these accessors sit above
     * their field, and the field is lower case while the element name is Info.
     */
    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Mapped by its annotation, not by its place in the class, so declaring it after its accessors
     * does not change how it is read.
     */
    @Element(name = "Info", required = false)
    public  String info;

    /**
     * Accessors from here on only read or write the public field of the same name, with no copy,
     * trimming or null check. Setting the field directly or through the setter has the same
     * effect.
     */
    public String getOrderId() {
        return OrderId;
    }

    /**
     * The parameter is lower case and the field upper case, so the bare name assigns the field.
     * Where the two share a name, this. is required, or the parameter is just assigned to itself.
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
     * The parameter has the same name as the field and shadows it. Only the this. prefix makes the
     * assignment reach the object; dropping it would leave the field unchanged.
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
     * The parameter shadows the field, so this. is needed here for the same reason as in
     * setCDirAreaName.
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
     * The parameter shadows the field; without this. the field would keep its parsed value.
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
     * The parameter shares the field's name, so the assignment goes through this.
     */
    public void setRNMon(String RNMon) {
        this.RNMon = RNMon;
    }

    public String getORMon() {
        return ORMon;
    }

    /**
     * Same shadowing as setRNMon; this. is what writes the field.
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

    /**
     * The accessor keeps the underscore from the field name, so each getter and setter still maps
     * to exactly one field.
     */
    public String getP_fare() {
        return P_fare;
    }

    /**
     * The parameter is p_fare in lower case, so the bare P_fare on the left is the field and no
     * this. is needed.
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
     * The field is lossMon in lower case, while the accessor capitalises it. The element name
     * stays lossMon in the annotation.
     */
    public String getLossMon() {
        return lossMon;
    }

    /**
     * The parameter has the field's exact name, so this. is required for the write to land.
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
     * The lower-case field shares its name with the parameter, hence this.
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

    /**
     * The underscore and prefix from the element name carry into the accessor names unchanged.
     */
    public String getT_UnusualCargoName() {
        return T_UnusualCargoName;
    }

    /**
     * The parameter starts with a lower-case t, so the bare field name on the left is unambiguous.
     */
    public void setT_UnusualCargoName(String t_UnusualCargoName) {
        T_UnusualCargoName = t_UnusualCargoName;
    }

    public String getTRoute() {
        return TRoute;
    }

    /**
     * The parameter shadows the field, so the assignment goes through this.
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
     * Like the other lower-case fields, the parameter matches the field name and this. is needed.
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

    /**
     * Another shadowing parameter; this. writes the field.
     */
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
     * From here to setOPTime, each parameter has the same name as its field, so every one of these
     * setters must keep its this. prefix.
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

    /**
     * The parameter is lower case and the field upper case, so the plain assignment reaches the
     * field.
     */
    public void setResponsible(String responsible) {
        Responsible = responsible;
    }

    public String getNoteYuan() {
        return NoteYuan;
    }

    /**
     * The last pass-through pair; as with the others, it neither trims nor checks the value.
     */
    public void setNoteYuan(String noteYuan) {
        NoteYuan = noteYuan;
    }

    /**
     * Builds a one-line dump that lists the fields in declaration order. Each value is wrapped in
     * single quotes, so an absent element shows as OrderId='null' instead of being left out. info
     * comes last and unquoted, for example info=null.
     */
    @Override
    public String toString() {
        // Nothing generates this list, so a newly added field must be appended here by hand or it
        // will be missing from logs. Quotes inside values are not escaped, so the output is meant
        // for reading, not for parsing back.
        return "T_UnusualSelectZrYesResp1{" +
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
                ", info=" + info +
                '}';
    }
}
