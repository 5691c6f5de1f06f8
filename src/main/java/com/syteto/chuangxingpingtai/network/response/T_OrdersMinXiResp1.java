/*
 * Holds one order detail record read from XML whose root element is T_OrdersInfoDetail. Simple XML
 * matches each child element, by the name given in its annotation, to a public String field. The
 * getter and setter pairs below only read and write those same fields. Every element is optional,
 * so a field whose element is absent stays null, and amounts, dates and counts arrive as raw text
 * that callers parse themselves. The class has no logic and no state beyond its fields, so its
 * methods can be called in any order.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// 零担明细订单
@Root(name = "T_OrdersInfoDetail")
public class T_OrdersMinXiResp1
{
	@Element(name = "Puncharrival", required = false)
	public String Puncharrival;
	// 配送时效查询的线路
	@Element(name = "CheckDispatchVal", required = false)
	public String CheckDispatchVal;
	// 中转时效查询的线路
	@Element(name = "CheckTranVal", required = false)
	public String CheckTranVal;
	// 中转配送时效查询的线路
	@Element(name = "CheckTranDispatchVal", required = false)
	public String CheckTranDispatchVal;
	// OP时效查询的线路
	@Element(name = "CheckOPVal", required = false)
	public String CheckOPVal;
	
    // 项目名称
	@Element(name = "ProjectName", required = false)
	public String ProjectName;
	// 交货方式
	@Element(name = "Deliverymethod", required = false)
	public String Deliverymethod;
	// 是否码货
	@Element(name = "IsCargoCon", required = false)
	public String IsCargoCon;
	// 发货日期
	@Element(name = "EnterTime", required = false)
	public String EnterTime;
	// 提货日期
	@Element(name = "EntrustDate", required = false)
	public String EntrustDate;
	// 客户编号
	@Element(name = "CustomerCode", required = false)
	public String CustomerCode;
	// 名称
	@Element(name = "Name", required = false)
	public String Name;
	// 身份证号
	@Element(name = "IDCard", required = false)
	public String IDCard;
	// 签收单图片url
	@Element(name = "QsImgUrl", required = false)
	public String QsImgUrl;
	/**
	 * Bound to the FyImgUrl element, next to QsImgUrl. Both are plain strings, so nothing in this
	 * class checks that either holds a usable address before a caller loads it.
	 */
	@Element(name = "FyImgUrl", required = false)
	public String FyImgUrl;
	// 货到付款
	@Element(name = "WCollectingMon", required = false)
	public String WCollectingMon;
	// 生产费
	@Element(name = "ProductionMon", required = false)
	public String ProductionMon;
	// 录入人
	@Element(name = "EntryPerson", required = false)
	public String EntryPerson;
	// 接单人
	@Element(name = "ShipPerson", required = false)
	public String ShipPerson;
	// 备注
	@Element(name = "Note", required = false)
	public String Note;
	@Element(name = "RNMon", required = false)
	public String RNMon;
	/**
	 * ORMon is kept as the server's text, like the other money fields. A caller that adds amounts
	 * together must convert them first: Double.parseDouble throws NullPointerException for a
	 * missing (null) value and NumberFormatException for non-numeric text.
	 */
	@Element(name = "ORMon", required = false)
	public String ORMon;
	// 手续费
	@Element(name = "ProcedureMon", required = false)
	public String ProcedureMon;
	// 代收费率
	@Element(name = "CollRate", required = false)
	public String CollRate;
	// 代收方式
	@Element(name = "CollWay", required = false)
	public String CollWay;
	// 代收货款
	@Element(name = "CollectingMon", required = false)
	public String CollectingMon;
	/**
	 * DelayMon and MonthMon on the next field are mapped the same way as the commented fee fields
	 * around them. Because the type is String, an amount such as "12.50" reaches the caller
	 * unconverted; Double.parseDouble turns it into 12.5.
	 */
	@Element(name = "DelayMon", required = false)
	public String DelayMon;
	/**
	 * Simple matches the element name in the annotation, not the Java field name, against the XML.
	 * Renaming this field alone therefore leaves parsing unchanged, while changing the name
	 * attribute changes which element fills it.
	 */
	@Element(name = "MonthMon", required = false)
	public String MonthMon;
	// 要求回单
	@Element(name = "BackMon", required = false)
	public String BackMon;
	// 实际回单
	@Element(name = "ReturnMon", required = false)
	public String ReturnMon;
	// 提货费
	@Element(name = "PickMon", required = false)
	public String PickMon;
	// 就近免提
	@Element(name = "NowMon", required = false)
	public String NowMon;
	// 费用合计
	@Element(name = "TotalMon", required = false)
	public String TotalMon;
	// 说明
	@Element(name = "OtherRemark", required = false)
	public String OtherRemark;
	// 中转费
	@Element(name = "TranshipmentMon", required = false)
	public String TranshipmentMon;
	// 配送费
	@Element(name = "DeliveryMon", required = false)
	public String DeliveryMon;
	// 包装费
	@Element(name = "PackageMon", required = false)
	public String PackageMon;
	// 过路费
	@Element(name = "P_fare", required = false)
	public String P_fare;
	// 运费
	@Element(name = "TransportMon", required = false)
	public String TransportMon;
	// 最低 费用
	@Element(name = "MinimumMon", required = false)
	public String MinimumMon;
	// 体积单价
	@Element(name = "VolPrice", required = false)
	public String VolPrice;
	// 重量单价
	@Element(name = "WetPrice", required = false)
	public String WetPrice;
	// 按件 单价
	@Element(name = "NumPrice", required = false)
	public String NumPrice;
	// 超保费用
	@Element(name = "InsuranceMon", required = false)
	public String InsuranceMon;
	// 费率
	@Element(name = "Rate", required = false)
	public String Rate;
	// 超保金额
	@Element(name = "InsuredVal", required = false)
	public String InsuredVal;
	// 送货方式
	@Element(name = "SendWay", required = false)
	public String SendWay;
	// 回单数量
	@Element(name = "ReturnNum", required = false)
	public String ReturnNum;	
	// 体积
	@Element(name = "Volume", required = false)
	public String Volume;
	// 重量
	@Element(name = "Weight", required = false)
	public String Weight;
	// 数量
	@Element(name = "Num", required = false)
	public String Num;
	// 包装
	@Element(name = "CargoPackage", required = false)
	public String CargoPackage;
	// 货物名称
	@Element(name = "CargoName", required = false)
	public String CargoName;
	// 收货人地址
	@Element(name = "Address", required = false)
	public String Address;
	// 收货人县(县区)
	@Element(name = "CDirAreaName", required = false)
	public String CDirAreaName;
	// 收货人电话
	@Element(name = "CPhone", required = false)
	public String CPhone;
	// 收货人姓名
	@Element(name = "Contact", required = false)
	public String Contact;
	// 收货人单位
	@Element(name = "ContactCompany", required = false)
	public String ContactCompany;
	// 地址
	@Element(name = "SendAdd", required = false)
	public String SendAdd;
	// 发票类型
	@Element(name = "InvoiceType", required = false)
	public String InvoiceType;
	// 业务员
	@Element(name = "Sales", required = false)
	public String Sales;
	// 始发站
	@Element(name = "StartCity", required = false)
	public String StartCity;
	// 揽货员电话
	@Element(name = "SPPhone", required = false)
	public String SPPhone;
	// 揽货员姓名
	@Element(name = "SendPerson", required = false)
	public String SendPerson;
	// 公司名称
	@Element(name = "CompanyName", required = false)
	public String CompanyName;
	// 状态
	@Element(name = "Status", required = false)
	public String Status;
	// 所在部门
	@Element(name = "Branch", required = false)
	public String Branch;
	// 条码号
	@Element(name = "LineNum", required = false)
	public String LineNum;
	// 运单号
	@Element(name = "TrackingNum", required = false)
	public String TrackingNum;
	// 终点目的港(国内城市)
	@Element(name = "EndCity", required = false)
	public String EndCity;
	// 起运网点/中转仓库(国内城市)
	@Element(name = "ConveyorCity", required = false)
	public String ConveyorCity;

	/**
	 * Returns the field exactly as parsed, with no default and no trimming, so the result is null
	 * whenever the response left Puncharrival out.
	 */
	public String getPuncharrival() {
		return Puncharrival;
	}

	/**
	 * Assigns directly with no validation. The fields are also public, so code may write them
	 * without going through these setters; both paths change the same value.
	 */
	public void setPuncharrival(String puncharrival) {
		Puncharrival = puncharrival;
	}

	/**
	 * CheckDispatchVal, CheckTranVal, CheckTranDispatchVal and CheckOPVal mirror the four fields
	 * of T_OrdersMinXiResp11. Code holding this detail record can read the same four values here
	 * when the response includes them.
	 */
	public String getCheckDispatchVal() {
		return CheckDispatchVal;
	}

	public void setCheckDispatchVal(String checkDispatchVal) {
		CheckDispatchVal = checkDispatchVal;
	}

	public String getCheckTranVal() {
		return CheckTranVal;
	}

	public void setCheckTranVal(String checkTranVal) {
		CheckTranVal = checkTranVal;
	}

	public String getCheckTranDispatchVal() {
		return CheckTranDispatchVal;
	}

	public void setCheckTranDispatchVal(String checkTranDispatchVal) {
		CheckTranDispatchVal = checkTranDispatchVal;
	}

	public String getCheckOPVal() {
		return CheckOPVal;
	}

	public void setCheckOPVal(String checkOPVal) {
		CheckOPVal = checkOPVal;
	}
	
	/**
	 * ProjectName, Deliverymethod and IsCargoCon are returned as plain text. IsCargoCon is a
	 * String rather than a boolean, so callers compare its text themselves.
	 */
	public String getProjectName() {
		return ProjectName;
	}

	public void setProjectName(String projectName) {
		ProjectName = projectName;
	}

	public String getDeliverymethod() {
		return Deliverymethod;
	}

	public void setDeliverymethod(String deliverymethod) {
		Deliverymethod = deliverymethod;
	}

	public String getIsCargoCon() {
		return IsCargoCon;
	}

	public void setIsCargoCon(String isCargoCon) {
		IsCargoCon = isCargoCon;
	}

	/**
	 * EnterTime and EntrustDate are not parsed as dates here. Any conversion of the format, and
	 * handling the null case when an element is absent, falls to the caller.
	 */
	public String getEnterTime() {
		return EnterTime;
	}

	public void setEnterTime(String enterTime) {
		EnterTime = enterTime;
	}

	public String getCustomerCode() {
		return CustomerCode;
	}

	public void setCustomerCode(String customerCode) {
		CustomerCode = customerCode;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	/**
	 * No masking or formatting is applied; the value returned is exactly the IDCard text received.
	 */
	public String getIDCard() {
		return IDCard;
	}

	/**
	 * The parameter name iDCard differs from the field IDCard only in case. Java is
	 * case-sensitive, so the assignment writes the field without needing this. The other setters
	 * follow the same pattern.
	 */
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}

	public String getProductionMon() {
		return ProductionMon;
	}

	public void setProductionMon(String productionMon) {
		ProductionMon = productionMon;
	}

	/**
	 * WCollectingMon and CollectingMon are separate elements with separate getters; nothing in
	 * this class links, compares or totals them.
	 */
	public String getWCollectingMon() {
		return WCollectingMon;
	}

	public void setWCollectingMon(String wCollectingMon) {
		WCollectingMon = wCollectingMon;
	}

	public String getEntrustDate() {
		return EntrustDate;
	}

	public void setEntrustDate(String entrustDate) {
		EntrustDate = entrustDate;
	}

	/**
	 * TrackingNum and LineNum stay strings, so leading zeros in the received text survive. Parsing
	 * "00123" as a number would give 123 and lose them.
	 */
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

	public String getBranch() {
		return Branch;
	}

	public void setBranch(String branch) {
		Branch = branch;
	}

	/**
	 * Status is returned as raw text. The class defines no constants and no mapping for its
	 * values, so callers test it by string comparison.
	 */
	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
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

	public void setSPPhone(String sPPhone) {
		SPPhone = sPPhone;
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

	/**
	 * CPhone, like SPPhone, is stored without any format check; separators or spaces in the
	 * received text are returned unchanged.
	 */
	public String getCPhone() {
		return CPhone;
	}

	public void setCPhone(String cPhone) {
		CPhone = cPhone;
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

	public void setCDirAreaName(String cDirAreaName) {
		CDirAreaName = cDirAreaName;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getCargoName() {
		return CargoName;
	}

	public void setCargoName(String cargoName) {
		CargoName = cargoName;
	}

	public String getCargoPackage() {
		return CargoPackage;
	}

	public void setCargoPackage(String cargoPackage) {
		CargoPackage = cargoPackage;
	}

	/**
	 * Num, Weight and Volume carry quantities as text. A response with <Num>3</Num> yields "3"
	 * here, and a caller needs Integer.parseInt to get the number 3.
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

	public String getReturnNum() {
		return ReturnNum;
	}

	public void setReturnNum(String returnNum) {
		ReturnNum = returnNum;
	}

	public String getSendWay() {
		return SendWay;
	}

	public void setSendWay(String sendWay) {
		SendWay = sendWay;
	}

	public String getInsuredVal() {
		return InsuredVal;
	}

	public void setInsuredVal(String insuredVal) {
		InsuredVal = insuredVal;
	}

	/**
	 * Rate is stored as received; this class neither scales nor converts it, and the same holds
	 * for CollRate.
	 */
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

	/**
	 * NumPrice, WetPrice, VolPrice and MinimumMon are independent fields. This class computes no
	 * freight from them, so TransportMon holds only what the server sent.
	 */
	public String getNumPrice() {
		return NumPrice;
	}

	public void setNumPrice(String numPrice) {
		NumPrice = numPrice;
	}

	public String getWetPrice() {
		return WetPrice;
	}

	public void setWetPrice(String wetPrice) {
		WetPrice = wetPrice;
	}

	public String getVolPrice() {
		return VolPrice;
	}

	public void setVolPrice(String volPrice) {
		VolPrice = volPrice;
	}

	public String getMinimumMon() {
		return MinimumMon;
	}

	public void setMinimumMon(String minimumMon) {
		MinimumMon = minimumMon;
	}

	public String getTransportMon() {
		return TransportMon;
	}

	public void setTransportMon(String transportMon) {
		TransportMon = transportMon;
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

	/**
	 * TotalMon is not derived from the individual fee fields here. If the server's total differs
	 * from their sum, this getter still returns the server's value unchanged.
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

	/**
	 * Returns DelayMon as received; a null here means the element was absent, and it is distinct
	 * from a zero amount.
	 */
	public String getDelayMon() {
		return DelayMon;
	}

	public void setDelayMon(String delayMon) {
		DelayMon = delayMon;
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

	/**
	 * Returns RNMon with no conversion; getORMon below behaves the same for its own element.
	 */
	public String getRNMon() {
		return RNMon;
	}

	public void setRNMon(String rNMon) {
		RNMon = rNMon;
	}

	public String getORMon() {
		return ORMon;
	}

	public void setORMon(String oRMon) {
		ORMon = oRMon;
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

	public String getEntryPerson() {
		return EntryPerson;
	}

	public void setEntryPerson(String entryPerson) {
		EntryPerson = entryPerson;
	}

	/**
	 * Returns the FyImgUrl text. An absent element leaves null, so a caller loading the image
	 * checks for null first.
	 */
	public String getFyImgUrl() {
		return FyImgUrl;
	}

	public void setFyImgUrl(String fyImgUrl) {
		FyImgUrl = fyImgUrl;
	}

	public String getQsImgUrl() {
		return QsImgUrl;
	}

	/**
	 * Replaces the field outright, like every setter here. There is no change notification, so
	 * code holding the old string keeps it.
	 */
	public void setQsImgUrl(String qsImgUrl) {
		QsImgUrl = qsImgUrl;
	}
}
