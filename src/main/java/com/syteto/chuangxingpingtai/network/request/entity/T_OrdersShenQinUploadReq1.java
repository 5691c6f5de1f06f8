/*
 * Holds one order-application header for XML upload through the Simple XML framework: each String
 * field is bound to a child element of an InfoDetail root, and a list of T_OrdersShenQinUploadReq2
 * rows is written as repeated InfoDetailMinXi children inside it. Callers fill the public fields
 * directly or through the setters, attach detail rows through the list accessors, and hand the
 * object to a Simple XML serializer; the same annotations also let a serializer read such XML back
 * into this class. Every element is optional, so a field left null is left out of the written XML,
 * and an element missing from input leaves its field null. No value is parsed, checked or computed
 * here: counts, weights, volumes and money amounts travel as text exactly as set.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The root name makes the serialized element InfoDetail rather than the class name. The name
 * attributes in the annotations, not the Java field names, are what appear in the XML, so renaming
 * a field leaves the wire format alone while changing a name attribute changes it. Simple XML
 * builds instances by reflection when reading, which relies on the implicit no-argument
 * constructor.
 */
@Root(name = "InfoDetail")
public class T_OrdersShenQinUploadReq1 {


    /**
     * 委托单号
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;
    /**
     * 委托日期
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;
    /**
     * 追踪单号
     */
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    /**
     * 线路
     */
    @Element(name = "LineNum", required = false)
    public String LineNum;

    /**
     * 传送城市
     */
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;
    /**
     * 终点城市
     */
    @Element(name = "EndCity", required = false)
    public String EndCity;

    /**
     * 出发城市
     */
    @Element(name = "CDirAreaName", required = false)
    public String CDirAreaName;
    /**
     * 派送方式
     */
    @Element(name = "SendWay", required = false)
    public String SendWay;
    /**
     * 分公司  服务中心
     */
    @Element(name = "Branch", required = false)
    public String Branch;
    /**
     * 到达城市
     */
    @Element(name = "City", required = false)
    public String City;
    /**
     * 公司名称  项目名
     */
    @Element(name = "CompanyName", required = false)
    public String CompanyName;
    /**
     * 项目名称
     */
    @Element(name = "ProjectName", required = false)
    public String ProjectName;
    /**
     * 发件人
     */
    @Element(name = "SendPerson", required = false)
    public String SendPerson;

    /**
     * 发件人电话
     */
    @Element(name = "SPPhone", required = false)
    public String SPPhone;

    /**
     * 出发城市
     */
    @Element(name = "StartCity", required = false)
    public String StartCity;
    /**
     * 业务员
     */
    @Element(name = "Sales", required = false)
    public String Sales;
    /**
     * 开票类型 	InvoiceType
     */
    @Element(name = "InvoiceType", required = false)
    public String InvoiceType;

    /**
     * 发件地址
     */
    @Element(name = "SendAdd", required = false)
    public String SendAdd;

    /**
     * 收件人公司
     */
    @Element(name = "ContactCompany", required = false)
    public String ContactCompany;
    /**
     * 收件人
     */
    @Element(name = "Contact", required = false)
    public String Contact;
    /**
     * 收件人电话
     */
    @Element(name = "CPhone", required = false)
    public String CPhone;
    /**
     * 收件地址
     */
    @Element(name = "Address", required = false)
    public String Address;

    /**
     * 件数
     */
    @Element(name = "Num", required = false)
    public String Num;
    /**
     * 重量
     */
    @Element(name = "Weight", required = false)
    public String Weight;

    /**
     * 体积
     */
    @Element(name = "Volume", required = false)
    public String Volume;

    /**
     * 预估重量
     */
    @Element(name = "EstimatedweightACount", required = false)
    public String EstimatedweightACount;

    /**
     * 预计体积 总
     */
    @Element(name = "EstimatedvolumeACount", required = false)
    public String EstimatedvolumeACount;

    /**
     * 计费重量 总
     */
    @Element(name = "BillingweightACount", required = false)
    public String BillingweightACount;

    /**
     * 计费体积 总
     */
    @Element(name = "BillingvolumeACount", required = false)
    public String BillingvolumeACount;

    /**
     * 实收
     */
    @Element(name = "RNMon", required = false)
    public String RNMon;

    /**
     * 其他金额
     */
    @Element(name = "ORMon", required = false)
    public String ORMon;

    /**
     * 运费结款方式  到付还是寄付  派送方式 派送方式;提货,送货
     */
    @Element(name = "Deliverymethod", required = false)
    public String Deliverymethod;
    /**
     * 投保价值
     */
    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;
    /**
     * 费率
     */
    @Element(name = "Rate", required = false)
    public String Rate;
    /**
     * 投保费
     */
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;
    /**
     * 过户回单
     */
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;

    /**
     * 是否为托运户
     */
    @Element(name = "IsCargoCon", required = false)
    public String IsCargoCon;

    /**
     * 承诺时效
     */
    @Element(name = "TimeType", required = false)
    public String TimeType;

    /**
     * 传送方式
     */
    @Element(name = "ConveyorWay", required = false)
    public String ConveyorWay;

    /**
     * 运费
     */
    @Element(name = "P_fare", required = false)
    public String P_fare;

    /**
     * 包装费
     */
    @Element(name = "PackageMon", required = false)
    public String PackageMon;

    /**
     * 提送
     */
    @Element(name = "DeliveryMon", required = false)
    public String DeliveryMon;

    /**
     * 中转费
     */
    @Element(name = "TranshipmentMon", required = false)
    public String TranshipmentMon;

    /**
     * 其他备注
     */
    @Element(name = "OtherRemark", required = false)
    public String OtherRemark;

    /**
     * 总额
     */
    @Element(name = "TotalMon", required = false)
    public String TotalMon;

    /**
     * 现付
     */
    @Element(name = "NowMon", required = false)
    public String NowMon;

    /**
     * 提货金额
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;

    /**
     * 到付
     */
    @Element(name = "ReturnMon", required = false)
    public String ReturnMon;

    /**
     * 回单付
     */
    @Element(name = "BackMon", required = false)
    public String BackMon;

    /**
     * 月结付款
     */
    @Element(name = "MonthMon", required = false)
    public String MonthMon;

    /**
     * 打卡到达
     */
    @Element(name = "Puncharrival", required = false)
    public String Puncharrival;

    /**
     * 代收货款
     */
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;

    /**
     * 代收费率
     */
    @Element(name = "CollRate", required = false)
    public String CollRate;

    /**
     * 代收方式
     */
    @Element(name = "CollWay", required = false)
    public String CollWay;

    /**
     * 保价手续费
     */
    @Element(name = "ProcedureMon", required = false)
    public String ProcedureMon;

    /**
     * 备注
     */
    @Element(name = "Note", required = false)
    public String Note;

    /**
     * Returns the MinXiT_Orders element text, or null if it was never set or was absent from
     * parsed XML. This value is not part of toString, so a printed instance will not show it.
     */
    public String getMinXiT_Orders() {
        return MinXiT_Orders;
    }

    /**
     * A plain assignment works here because the parameter differs from the field in case. Passing
     * null clears the value, and the element is then left out when the object is serialized.
     */
    public void setMinXiT_Orders(String minXiT_Orders) {
        MinXiT_Orders = minXiT_Orders;
    }

    /**
     * T_Orders的外键
     */
    @Element(name = "MinXiT_Orders", required = false)
    public String MinXiT_Orders;

    /**
     * Reads the T_OrdersShenQinTotalMonT_OrdersShenQin element text as stored. Like the other key
     * fields next to it, it is left out of toString.
     */
    public String getT_OrdersShenQinTotalMonT_OrdersShenQin() {
        return T_OrdersShenQinTotalMonT_OrdersShenQin;
    }

    /**
     * Stores the key text without any check. Nothing in this class ties it to TotalMon, so any
     * relation between the two is kept by the caller.
     */
    public void setT_OrdersShenQinTotalMonT_OrdersShenQin(String t_OrdersShenQinTotalMonT_OrdersShenQin) {
        T_OrdersShenQinTotalMonT_OrdersShenQin = t_OrdersShenQinTotalMonT_OrdersShenQin;
    }

    /**
     * 应收总额外键
     */
    @Element(name = "T_OrdersShenQinTotalMonT_OrdersShenQin", required = false)
    public String T_OrdersShenQinTotalMonT_OrdersShenQin;

    /**
     * Returns the T_OrdersShenQinId element value unchanged. It is not included in toString
     * output.
     */
    public String getT_OrdersShenQinId() {
        return T_OrdersShenQinId;
    }

    /**
     * Overwrites the key with no format or emptiness check. Null drops the element from the
     * written XML entirely.
     */
    public void setT_OrdersShenQinId(String t_OrdersShenQinId) {
        T_OrdersShenQinId = t_OrdersShenQinId;
    }

    /**
     * 主键
     */
    @Element(name = "T_OrdersShenQinId", required = false)
    public String T_OrdersShenQinId;

    /**
     * 省份
     */
    @Element(name = "Province", required = false)
    public String Province;

    /**
     * 订单主键ID
     */
    @Element(name = "T_OrdersId", required = false)
    public String T_OrdersId;

    /**
     * Province and T_OrdersId are serialized like every other field. Together with MinXiT_Orders,
     * T_OrdersShenQinTotalMonT_OrdersShenQin and T_OrdersShenQinId, they are the only five mapped
     * String fields that toString does not print.
     */
    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    /**
     * Returns the T_OrdersId text as stored. It is never converted to a number, so leading zeros
     * or spaces pass through unchanged.
     */
    public String getT_OrdersId() {
        return T_OrdersId;
    }

    public void setT_OrdersId(String t_OrdersId) {
        T_OrdersId = t_OrdersId;
    }

    /**
     * The accessors from here to setNote are plain pass-throughs to public fields. Because the
     * annotations sit on the fields themselves, Simple XML reads and writes the fields directly,
     * and these methods matter only to calling code.
     */
    public String getOrderId() {
        return OrderId;
    }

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

    /**
     * CDirAreaName and StartCity are separate elements backed by separate fields. Setting one
     * never fills the other, so both are written only when both are set.
     */
    public String getCDirAreaName() {
        return CDirAreaName;
    }

    /**
     * The parameter has the same name as the field, so `this.` is required. Without it the
     * assignment would target the parameter and the field would stay unchanged. The same holds for
     * setSPPhone, setCPhone, setRNMon and setORMon.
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
     * Needs `this.` for the same name-shadowing reason as setCDirAreaName; dropping it would leave
     * SPPhone at its previous value.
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
     * Uses `this.` because the parameter shadows the CPhone field. The phone text is stored
     * without any format check.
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
     * Piece count as text. The header Num and the Num of each detail row are independent, and
     * nothing here sums the rows into this value.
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

    /**
     * These four header totals (estimated and billing weight and volume) sit beside per-row
     * Estimatedweight, Estimatedvolume, Billingweight and Billingvolume. No code here adds the
     * rows up, so agreement between header and rows depends entirely on what the caller sets.
     */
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
     * Needs `this.` because the parameter shadows the RNMon field; the same applies to setORMon
     * below.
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

    /**
     * InsuredVal, Rate and InsuranceMon are stored side by side but independently. No premium is
     * computed from value and rate, so whatever InsuranceMon the caller sets is what gets sent.
     */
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
     * Freight amount as text. It is not derived from the TransportMon values of the detail rows in
     * select1Resps.
     */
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

    /**
     * TotalMon is never recomputed from P_fare, PackageMon, DeliveryMon, TranshipmentMon,
     * InsuranceMon or the other amounts. Calling any of their setters leaves TotalMon unchanged.
     */
    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    /**
     * The payment splits from NowMon through MonthMon are independent strings. Nothing checks that
     * they add up to TotalMon; for example, setting NowMon to 100 while TotalMon is 80 is accepted
     * as is.
     */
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

    /**
     * The collection amount and CollRate are kept separately, and no fee is derived from them
     * here. ProcedureMon is likewise only what the caller sets.
     */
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

    /**
     * Note and NoteYuan map to different elements. Setting one leaves the other null unless it is
     * set too, and a null one is omitted from the XML.
     */
    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * 开单人
     */
    @Element(name = "ShipPerson", required = false)
    public String ShipPerson;

    /**
     * 业务员主键ID
     */
    @Element(name = "SalesPerson", required = false)
    public String SalesPerson;

    /**
     * 有限期
     */
    @Element(name = "LimitDate", required = false)
    public String LimitDate;

    /**
     * 备注
     */
    @Element(name = "NoteYuan", required = false)
    public String NoteYuan;

    /**
     * 明细表
     */
    @ElementList(inline = true, required = false, type = T_OrdersShenQinUploadReq2.class, name = "InfoDetailMinXi")
    private List<T_OrdersShenQinUploadReq2> select1Resps = new ArrayList<T_OrdersShenQinUploadReq2>(0);


    /**
     * ShipPerson, SalesPerson and Sales are three separate elements. Setting any one of them does
     * not fill the others.
     */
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

    /**
     * Date kept as text with no format check, like EntrustDate. The string is written exactly as
     * given.
     */
    public String getLimitDate() {
        return LimitDate;
    }

    public void setLimitDate(String limitDate) {
        LimitDate = limitDate;
    }

    /**
     * Returns the NoteYuan element text. It is printed by toString, unlike the key fields declared
     * earlier.
     */
    public String getNoteYuan() {
        return NoteYuan;
    }

    public void setNoteYuan(String noteYuan) {
        NoteYuan = noteYuan;
    }

    /**
     * Returns the live list, not a copy, so rows added through the result are part of the next
     * serialization. Because of inline=true, each row is written as an InfoDetailMinXi child
     * directly under InfoDetail with no wrapping element, and an empty list adds nothing. The list
     * is never null unless setSelect1Resps was given null.
     */
    public List<T_OrdersShenQinUploadReq2> getSelect1Resps() {
        return select1Resps;
    }

    /**
     * Replaces the list reference outright, so the old list is no longer serialized. Passing null
     * makes the getter return null and toString print select1Resps=null.
     */
    public void setSelect1Resps(List<T_OrdersShenQinUploadReq2> select1Resps) {
        this.select1Resps = select1Resps;
    }

    /**
     * Builds a one-line text form of the header. Each printed field appears as name='value', and a
     * null field shows as 'null' inside the quotes. The detail list is rendered by List.toString,
     * which calls T_OrdersShenQinUploadReq2.toString on each row.
     */
    @Override
    public String toString() {
        // Uses only string concatenation, so null fields never cause a failure. For example, with
        // OrderId set to A1 and no rows, the output starts with
        // T_OrdersShenQinUploadReq1{OrderId='A1' and ends with select1Resps=[]}. A null list ends
        // it with select1Resps=null} instead.
        return "T_OrdersShenQinUploadReq1{" +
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
