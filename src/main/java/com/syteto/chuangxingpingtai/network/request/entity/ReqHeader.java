/*
 * Holds the optional fields of one request header, all as text, and Simple XML reads and writes
 * them as the children of a HEADER element. Each public field carries an @Element annotation with
 * an explicit, non-required name, so a caller fills only the fields a request needs and leaves the
 * rest null. Serialization reads and writes the annotated fields directly, so the getter and
 * setter pairs are plain Java access and never shape the XML. attributeInit resets eight customer
 * and login fields to empty strings. toString prints a fixed subset of 43 fields. The class holds
 * no state beyond its own fields, and only attributeInit needs an order of calls: it overwrites
 * those eight fields whenever it runs.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * When an instance is serialized as the document root, its element is named HEADER. The annotation
 * keeps Simple's default strict mode, so reading XML that holds a child element with no matching
 * field fails unless the serializer is called in non-strict mode. No constructor is declared, so
 * the implicit no-argument one, which Simple uses when reading, leaves every field null.
 */
@Root(name = "HEADER")
public class ReqHeader {

  /**
   * With required set to false, a missing FlightNo element leaves the field null on read, and a
   * null field is skipped on write. Worked example: a header whose only non-null field is FlightNo
   * set to "A1" is written as HEADER containing only <FlightNo>A1</FlightNo>.
   */
  @Element(name = "FlightNo", required = false)
  public String FlightNo;//航班号
  /**
   * The XML name comes from the annotation's name attribute, not from the field, so renaming this
   * Java field leaves the element name TranCom unchanged. Changing the attribute changes the wire
   * format.
   */
  @Element(name = "TranCom", required = false)
  public String TranCom;
  /**
   * StartTime and EndTime are plain strings with no format check and no check that one comes
   * before the other, so any text the caller sets is written as it stands.
   */
  @Element(name = "StartTime", required = false)
  public String StartTime;
  @Element(name = "EndTime", required = false)
  public String EndTime;
  @Element(name = "EndAreaName", required = false)
  public String EndAreaName;
  /**
   * TranWet and TranNum are held as text, so a value such as "12.50" is written with its exact
   * digits and no rounding or number parsing happens here.
   */
  @Element(name = "TranWet", required = false)
  public String TranWet;
  @Element(name = "TranNum", required = false)
  public String TranNum;
  /**
   * DistrId, DistrListID and the later T_DistrListsId are three separate elements, and setting one
   * does not fill the others.
   */
  @Element(name = "DistrId", required = false)
  public String DistrId;
  @Element(name = "DistrListID", required = false)
  public String DistrListID;
  /**
   * CarNum is separate from CarNumber, CarNo, Licenseplate and LicenseNo. Each is its own element,
   * and callers must pick the one whose name the receiving side reads.
   */
  @Element(name = "CarNum", required = false)
  public String CarNum;
  @Element(name = "Transittime", required = false)
  public String Transittime;
  /**
   * XML names are case-sensitive, so this ID element and the later Id element are distinct and
   * each has its own accessors, getID and getId. IdS is a third, separate element.
   */
  @Element(name = "ID", required = false)
  public String ID;
  @Element(name = "TaskType", required = false)
  public String TaskType;
  /**
   * Like every field here, RelatedCom stays null unless set, and a null value produces no element
   * at all rather than an empty one.
   */
  @Element(name = "RelatedCom",required = false)
  public String RelatedCom;


  /**
   * Detail is written as the text content of its element. Any structure inside the string is left
   * to the caller, since the class does no formatting.
   */
  @Element(name = "Detail",required = false)
  public String Detail;


  /**
   * ReasonType is independent of Reason and UnusualType further down. Each maps to its own
   * element.
   */
  @Element(name = "ReasonType",required = false)
  public String ReasonType;

  /**
   * Getters only return the field. Because the serializer works on the fields themselves, adding
   * logic to a getter would not change what is written.
   */
  public String getFlightNo() {
    return FlightNo;
  }

  /**
   * Setters store the value as given, with no trimming or validation. An empty string is kept and
   * is written as an empty element, unlike null, which is skipped.
   */
  public void setFlightNo(String flightNo) {
    FlightNo = flightNo;
  }

  public String getTranCom() {
    return TranCom;
  }

  public void setTranCom(String tranCom) {
    TranCom = tranCom;
  }

  public String getStartTime() {
    return StartTime;
  }

  public void setStartTime(String startTime) {
    StartTime = startTime;
  }

  public String getEndTime() {
    return EndTime;
  }

  public void setEndTime(String endTime) {
    EndTime = endTime;
  }

  public String getEndAreaName() {
    return EndAreaName;
  }

  public void setEndAreaName(String endAreaName) {
    EndAreaName = endAreaName;
  }

  public String getTranWet() {
    return TranWet;
  }

  public void setTranWet(String tranWet) {
    TranWet = tranWet;
  }

  public String getTranNum() {
    return TranNum;
  }

  public void setTranNum(String tranNum) {
    TranNum = tranNum;
  }

  public String getDistrId() {
    return DistrId;
  }

  public void setDistrId(String distrId) {
    DistrId = distrId;
  }

  public String getDistrListID() {
    return DistrListID;
  }

  public void setDistrListID(String distrListID) {
    DistrListID = distrListID;
  }

  public String getCarNum() {
    return CarNum;
  }

  public void setCarNum(String carNum) {
    CarNum = carNum;
  }

  public String getTransittime() {
    return Transittime;
  }

  public void setTransittime(String transittime) {
    Transittime = transittime;
  }

  /**
   * This returns the ID field. The similarly named getId reads the separate Id field.
   */
  public String getID() {
    return ID;
  }

  /**
   * The parameter shadows the field, so this.ID is needed to assign it. Writing plain ID = ID
   * would assign the parameter to itself.
   */
  public void setID(String ID) {
    this.ID = ID;
  }

  public String getTaskType() {
    return TaskType;
  }

  public void setTaskType(String taskType) {
    TaskType = taskType;
  }

  public String getRelatedCom() {
    return RelatedCom;
  }

  public void setRelatedCom(String relatedCom) {
    RelatedCom = relatedCom;
  }

  public String getDetail() {
    return Detail;
  }

  public void setDetail(String detail) {
    Detail = detail;
  }

  public String getReasonType() {
    return ReasonType;
  }

  public void setReasonType(String reasonType) {
    ReasonType = reasonType;
  }

  /**
   * TrackStatus and the later OnTrackStatus are separate elements. Setting one does not affect the
   * other.
   */
  @Element(name = "TrackStatus", required = false)
  public String TrackStatus;
  public String getTrackStatus() {
    return TrackStatus;
  }
  public void setTrackStatus(String trackStatus) {
    TrackStatus = trackStatus;
  }


  @Element(name = "IdS",required = false)
  public String IdS;

  @Element(name = "OrderNos",required = false)
  public String OrderNos;

  public String getIdS() {
    return IdS;
  }

  public void setIdS(String idS) {
    IdS = idS;
  }

  public String getOrderNos() {
    return OrderNos;
  }

  public void setOrderNos(String orderNos) {
    OrderNos = orderNos;
  }

  /**
   * RPhones is one string element as well, so any grouping of several values inside it is left to
   * the caller.
   */
  @Element(name = "RPhones", required = false)
  public String RPhones;

  /**
   * The accessor is named getRPhones, keeping the field's leading capitals, so bean-style tools
   * that expect a name like getrPhones will not pair it with the field.
   */
  public String getRPhones() {
    return RPhones;
  }
  public void setRPhones(String RPhones) {
    this.RPhones = RPhones;
  }

  /**
   * Carrier is a separate element from CarOwner and Belonger further down. No value is copied
   * between them.
   */
  @Element(name = "Carrier", required = false)
  public String Carrier;
  public String getCarrier() {
    return Carrier;
  }
  public void setCarrier(String carrier) {
    Carrier = carrier;
  }

  /**
   * Phone is one of several telephone-like elements, along with Tel, SendPhone, SenderTel,
   * SendTel, ReceivTel, ReceiveTel, Rtel and SCusTel, and each is set independently.
   */
  @Element(name = "Phone", required = false)
  public String Phone;

  public String getPhone() {
    return Phone;
  }

  public void setPhone(String phone) {
    Phone = phone;
  }

  @Element(name = "CarNumber", required = false)
  public String CarNumber;
  public String getCarNumber() {
    return CarNumber;
  }

  public void setCarNumber(String carNumber) {
    CarNumber = carNumber;
  }
  /**
   * TxtVal and TxtName are two independent elements. Nothing here ties a name to its value, so
   * callers must set both when they are meant to travel together.
   */
  @Element(name = "TxtVal", required = false)
  public String TxtVal;
  @Element(name = "TxtName", required = false)
  public String TxtName;
  public String getTxtVal() {
    return TxtVal;
  }

  public void setTxtVal(String txtVal) {
    TxtVal = txtVal;
  }

  public String getTxtName() {
    return TxtName;
  }

  public void setTxtName(String txtName) {
    TxtName = txtName;
  }

  /**
   * Weight, Volume and Num are text, so units and decimal format are whatever the caller puts in
   * the string.
   */
  @Element(name = "Weight", required = false)
  public String Weight;
  public String getWeight() {
    return Weight;
  }

  public void setWeight(String weight) {
    Weight = weight;
  }

  @Element(name = "Volume", required = false)
  public String Volume;
  public String getVolume() {
    return Volume;
  }

  public void setVolume(String volume) {
    Volume = volume;
  }

  /**
   * Num is distinct from Number, CargoNum, DeliveryNum and TranNum. Each has its own element.
   */
  @Element(name = "Num", required = false)
  public String Num;
  public String getNum() {
    return Num;
  }

  public void setNum(String num) {
    Num = num;
  }

  /**
   * ReceiverCom is separate from Receiver and ReceiverPerson. All three can be set in one header.
   */
  @Element(name = "ReceiverCom", required = false)
  public String ReceiverCom;
  public String getReceiverCom() {
    return ReceiverCom;
  }

  public void setReceiverCom(String receiverCom) {
    ReceiverCom = receiverCom;
  }

  /**
   * The accessors for StartKM appear much further down, after the oil fields. The setter there
   * uses this.StartKM because the parameter name differs only in case.
   */
  @Element(name = "StartKM", required = false)
  public String StartKM;
  /**
   * The accessors for EndDate sit next to those for StartDate near the end of the class. EndDate
   * is also printed by toString.
   */
  @Element(name = "EndDate", required = false)
  public String EndDate;
  /**
   * PreTime's accessors sit near the end of the class, and it is the second field printed by
   * toString.
   */
  @Element(name = "PreTime", required = false)
  public String PreTime;
  /**
   * The field is named userName, but the annotation writes it as UserName. attributeInit resets it
   * to an empty string, and toString prints it first.
   */
  @Element(name="UserName", required=false)
  public String userName;
  /**
   * password is written as the element Password. attributeInit resets it to an empty string, and
   * toString prints its value as it stands.
   */
  @Element(name="Password", required=false)
  public String password;
  /**
   * NewPassword is not touched by attributeInit, so it keeps any earlier value when that method
   * runs.
   */
  @Element(name="NewPassword", required=false)
  public String NewPassword;

  /**
   * The accessors for ReadType and ReadId are near the end of the class. Both fields appear in
   * toString.
   */
  @Element(name="ReadType", required=false)
  public String ReadType;
  @Element(name="ReadId", required=false)
  public String ReadId;

  /**
   * The element name deleteId starts with a lowercase letter. Because names are case-sensitive, an
   * incoming DeleteId element would not bind here and, under strict reading, would make the read
   * fail.
   */
  @Element(name="deleteId", required=false)
  public String deleteId;
  public String getDeleteId() {
    return deleteId;
  }

  public void setDeleteId(String deleteId) {
    this.deleteId = deleteId;
  }

  /**
   * This getter comes before the PhotoURL field in the source. Java resolves instance fields
   * anywhere in the class body, so the order does not matter.
   */
  public String getPhotoURL() {
    return PhotoURL;
  }

  public void setPhotoURL(String photoURL) {
    PhotoURL = photoURL;
  }

  /**
   * PhotoURL, Photo, PhotoType and UnderPhoto are four separate elements, and each carries only
   * the text the caller sets.
   */
  @Element(name = "PhotoURL", required = false)
  public String PhotoURL;

  /**
   * ReceivProvince, ReceivCity, ReceivArea and Address are sent as separate elements. No combined
   * address string is built from them.
   */
  @Element(name = "ReceivProvince", required = false)
  public String ReceivProvince;

  @Element(name = "ReceivCity", required = false)
  public String  ReceivCity;
  @Element(name = "ReceivArea", required = false)
  public String  ReceivArea;
  @Element(name = "Address", required = false)
  public String Address;

  /**
   * CusNum, cusNo (element CusNo), Cusno and CustomerNo are four distinct elements. Differences of
   * case alone are enough to keep them apart in XML.
   */
  @Element(name = "CusNum", required = false)
  public String CusNum;

  public String getReceivProvince() {
    return ReceivProvince;
  }

  public void setReceivProvince(String receivProvince) {
    ReceivProvince = receivProvince;
  }

  public String getReceivCity() {
    return ReceivCity;
  }

  public void setReceivCity(String receivCity) {
    ReceivCity = receivCity;
  }

  public String getReceivArea() {
    return ReceivArea;
  }

  public void setReceivArea(String receivArea) {
    ReceivArea = receivArea;
  }

  public String getAddress() {
    return Address;
  }

  public void setAddress(String address) {
    Address = address;
  }

  public String getCusNum() {
    return CusNum;
  }

  public void setCusNum(String cusNum) {
    CusNum = cusNum;
  }

  /**
   * The setter assigns through this.TSEndCity because its parameter has exactly the field's name.
   */
  @Element(name = "TSEndCity", required = false)
  public String TSEndCity;

  /**
   * ConveyorDirName and ConveyorDir are separate elements. Setting the name does not set the other
   * value, or the other way round.
   */
  @Element(name = "ConveyorDirName", required = false)
  public String ConveyorDirName;
  @Element(name = "Sender", required = false)
  public String Sender;

  @Element(name = "SendPhone", required = false)
  public String SendPhone;
  /**
   * ConveyorCity is independent of the other city fields, such as City, StartCity, EndCity,
   * LineCity and TSEndCity.
   */
  @Element(name = "ConveyorCity", required = false)
  public String ConveyorCity;

  public String getTSEndCity() {
    return TSEndCity;
  }

  public void setTSEndCity(String TSEndCity) {
    this.TSEndCity = TSEndCity;
  }

  public String getConveyorDirName() {
    return ConveyorDirName;
  }

  public void setConveyorDirName(String conveyorDirName) {
    ConveyorDirName = conveyorDirName;
  }

  public String getSender() {
    return Sender;
  }

  public void setSender(String sender) {
    Sender = sender;
  }

  public String getSendPhone() {
    return SendPhone;
  }

  public void setSendPhone(String sendPhone) {
    SendPhone = sendPhone;
  }

  public String getConveyorCity() {
    return ConveyorCity;
  }

  public void setConveyorCity(String conveyorCity) {
    ConveyorCity = conveyorCity;
  }


  /**
   * queryId, like qrtype, payway and memo below, uses a lowercase element name that must match the
   * incoming XML exactly.
   */
  @Element(name = "queryId", required = false)
  public String queryId;

  /**
   * PayMon is a text amount with no numeric check, so "0", "" and null are three different states:
   * written as 0, written as an empty element, and omitted.
   */
  @Element(name = "PayMon", required = false)
  public String PayMon;

    /**
     * These three fields use a deeper indent than their neighbours. Only the annotation names
     * decide their XML elements, which are qrtype, payway and memo.
     */
    @Element(name = "qrtype", required = false)
    public String qrtype;
    @Element(name = "payway", required = false)
    public String payway;
    @Element(name = "memo", required = false)
    public String memo;

  public String getQueryId() {
    return queryId;
  }

  public void setQueryId(String queryId) {
    this.queryId = queryId;
  }

  public String getPayMon() {
    return PayMon;
  }

  public void setPayMon(String payMon) {
    PayMon = payMon;
  }

  public String getQrtype() {
    return qrtype;
  }

  public void setQrtype(String qrtype) {
    this.qrtype = qrtype;
  }

  public String getPayway() {
    return payway;
  }

  public void setPayway(String payway) {
    this.payway = payway;
  }

  public String getMemo() {
    return memo;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }


  /**
   * Receiver, ConveyorDir and CDirAreaName are declared together, and their accessors follow the
   * two Chinese-commented money fields.
   */
  @Element(name = "Receiver", required = false)
  public String Receiver;
  @Element(name = "ConveyorDir", required = false)
  public String ConveyorDir;
  @Element(name = "CDirAreaName", required = false)
  public String CDirAreaName;
  //中转
  @Element(name = "TranshipmentMon", required = false)
  public String TranshipmentMon;
  //保险
  @Element(name = "InsuranceMon", required = false)
  public String InsuranceMon;

  /**
   * These accessors cover the five fields just above, including TranshipmentMon and InsuranceMon.
   */
  public String getReceiver() {
    return Receiver;
  }

  public void setReceiver(String receiver) {
    Receiver = receiver;
  }

  public String getConveyorDir() {
    return ConveyorDir;
  }

  public void setConveyorDir(String conveyorDir) {
    ConveyorDir = conveyorDir;
  }

  public String getCDirAreaName() {
    return CDirAreaName;
  }

  /**
   * The parameter is named exactly like the field, hence this.CDirAreaName on assignment.
   */
  public void setCDirAreaName(String CDirAreaName) {
    this.CDirAreaName = CDirAreaName;
  }

  public String getTranshipmentMon() {
    return TranshipmentMon;
  }

  public void setTranshipmentMon(String transhipmentMon) {
    TranshipmentMon = transhipmentMon;
  }

  public String getInsuranceMon() {
    return InsuranceMon;
  }

  public void setInsuranceMon(String insuranceMon) {
    InsuranceMon = insuranceMon;
  }

  /**
   * UserID is a different element from UserName. Logging in via userName does not fill UserID.
   */
  @Element(name = "UserID", required = false)
  public String UserID;
  /**
   * UnusualID, T_UnusualId and UnusualType are separate elements, and none is derived from
   * another.
   */
  @Element(name = "UnusualID", required = false)
  public String UnusualID;
  @Element(name = "UnifiedpaymentId", required = false)
  public String UnifiedpaymentId;

  public String getUserID() {
    return UserID;
  }

  public void setUserID(String userID) {
    UserID = userID;
  }

  public String getUnusualID() {
    return UnusualID;
  }

  public void setUnusualID(String unusualID) {
    UnusualID = unusualID;
  }

  public String getUnifiedpaymentId() {
    return UnifiedpaymentId;
  }

  public void setUnifiedpaymentId(String unifiedpaymentId) {
    UnifiedpaymentId = unifiedpaymentId;
  }

  /**
   * SettOP, SettType, SettDate and SettsCom are separate elements with no links between them.
   */
  @Element(name = "SettOP", required = false)
  public String SettOP;
  /**
   * The element name is the lowercase word where. Its content is whatever text the caller sets,
   * passed through with no checking.
   */
  @Element(name = "where", required = false)
  public String where;

  public String getSettOP() {
    return SettOP;
  }

  public void setSettOP(String settOP) {
    SettOP = settOP;
  }

  public String getWhere() {
    return where;
  }

  public void setWhere(String where) {
    this.where = where;
  }

  /**
   * IdType, AcceptSub, AcceptOP and Payment are declared as a group. Their accessors follow in the
   * same order.
   */
  @Element(name = "IdType", required = false)
  public String IdType;
  @Element(name = "AcceptSub", required = false)
  public String AcceptSub;
  @Element(name = "AcceptOP", required = false)
  public String AcceptOP;
  @Element(name = "Payment", required = false)
  public String Payment;

  public String getIdType() {
    return IdType;
  }

  public void setIdType(String idType) {
    IdType = idType;
  }

  public String getAcceptSub() {
    return AcceptSub;
  }

  public void setAcceptSub(String acceptSub) {
    AcceptSub = acceptSub;
  }

  public String getAcceptOP() {
    return AcceptOP;
  }

  public void setAcceptOP(String acceptOP) {
    AcceptOP = acceptOP;
  }

  public String getPayment() {
    return Payment;
  }

  public void setPayment(String payment) {
    Payment = payment;
  }

  /**
   * Grossprofitbicycle is a single text element. Its name is used as it stands in both the field
   * and the XML.
   */
  @Element(name = "Grossprofitbicycle", required = false)
  public String Grossprofitbicycle;
  public String getGrossprofitbicycle() {
    return Grossprofitbicycle;
  }
  public void setGrossprofitbicycle(String grossprofitbicycle) {
    Grossprofitbicycle = grossprofitbicycle;
  }
  /**
   * Lei and the later LEIX are different element names, and each has its own accessor pair.
   */
  @Element(name = "Lei", required = false)
  public String Lei;

  public String getLei() {
    return Lei;
  }
  public void setLei(String lei) {
    Lei = lei;
  }

  /**
   * ReceivBran and the later Bran are separate elements.
   */
  @Element(name = "ReceivBran", required = false)
  public String ReceivBran;

  public String getReceivBran() {
    return ReceivBran;
  }

  public void setReceivBran(String receivBran) {
    ReceivBran = receivBran;
  }

  /**
   * MaintainDate and RepairDate are separate date texts. No date format is enforced.
   */
  @Element(name = "MaintainDate", required = false)
  public String MaintainDate;
  public String getMaintainDate() {
    return MaintainDate;
  }

  public void setMaintainDate(String maintainDate) {
    MaintainDate = maintainDate;
  }

  /**
   * ReadSign is independent of ReadType and ReadId, which are declared much earlier in the class.
   */
  @Element(name = "ReadSign", required = false)
  public String ReadSign;
  public String getReadSign() {
    return ReadSign;
  }

  public void setReadSign(String readSign) {
    ReadSign = readSign;
  }

  /**
   * OrderInfo is one string. If a caller puts structured data in it, that data is written as
   * escaped text inside the element and is not nested XML.
   */
  @Element(name = "OrderInfo", required = false)
  public String OrderInfo;

  public String getOrderInfo() {
    return OrderInfo;
  }

  public void setOrderInfo(String orderInfo) {
    OrderInfo = orderInfo;
  }

  /**
   * MultipleField is a single string element, with no list mapping behind it.
   */
  @Element(name = "MultipleField", required = false)
  public String MultipleField;
  public String getMultipleField() {
    return MultipleField;
  }

  public void setMultipleField(String multipleField) {
    MultipleField = multipleField;
  }


  /**
   * ReceiverPerson is separate from Receiver and ReceiverCom.
   */
  @Element(name = "ReceiverPerson", required = false)
  public String ReceiverPerson;

  public String getReceiverPerson() {
    return ReceiverPerson;
  }

  public void setReceiverPerson(String receiverPerson) {
    ReceiverPerson = receiverPerson;
  }

  /**
   * SearchOrderID is another order key, distinct from OrderID, OrderId, OrderNo, orderno and
   * SnOrderNo.
   */
  @Element(name = "SearchOrderID", required = false)
  public String SearchOrderID;
  public String getSearchOrderID() {
    return SearchOrderID;
  }
  public void setSearchOrderID(String searchOrderID) {
    SearchOrderID = searchOrderID;
  }

  /**
   * Customer and CustomerNo are set independently. The class does not look one up from the other.
   */
  @Element(name = "Customer", required = false)
  public String Customer;

  public String getCustomer() {
    return Customer;
  }

  public void setCustomer(String customer) {
    Customer = customer;
  }

  @Element(name = "CustomerNo", required = false)
  public String CustomerNo;

  public String getCustomerNo() {
    return CustomerNo;
  }

  public void setCustomerNo(String customerNo) {
    CustomerNo = customerNo;
  }

  /**
   * StatusT and the later Status are distinct elements.
   */
  @Element(name = "StatusT", required = false)
  public String StatusT;

  public String getStatusT() {
    return StatusT;
  }
  public void setStatusT(String statusT) {
    StatusT = statusT;
  }
  /**
   * AccSubjectName and Accounts are independent text elements.
   */
  @Element(name = "AccSubjectName", required = false)
  public String AccSubjectName;

  public String getAccSubjectName() {
    return AccSubjectName;
  }

  public void setAccSubjectName(String accSubjectName) {
    AccSubjectName = accSubjectName;
  }

  @Element(name = "Accounts", required = false)
  public String Accounts;

  public String getAccounts() {
    return Accounts;
  }

  public void setAccounts(String accounts) {
    Accounts = accounts;
  }

  /**
   * Licenseplate and the vehicle fields that follow it, up to Vehiclebrand, each map to their own
   * element.
   */
  @Element(name = "Licenseplate", required = false)
  public String Licenseplate;
  public String getLicenseplate() {
    return Licenseplate;
  }

  public void setLicenseplate(String licenseplate) {
    Licenseplate = licenseplate;
  }

  /**
   * Vehicleownership, Driver, DriverName and DiverName are four separate elements. Filling one
   * leaves the others null.
   */
  @Element(name = "Vehicleownership", required = false)
  public String Vehicleownership;
  public String getVehicleownership() {
    return Vehicleownership;
  }

  public void setVehicleownership(String vehicleownership) {
    Vehicleownership = vehicleownership;
  }

  @Element(name = "Driver", required = false)
  public String Driver;

  public String getDriver() {
    return Driver;
  }

  public void setDriver(String driver) {
    Driver = driver;
  }
  /**
   * The element name is Purchasedate, but the field and its accessors use PurchaseData. Only the
   * annotation's spelling reaches the XML, so code that searches for the element name will not
   * find this field by name.
   */
  @Element(name = "Purchasedate", required = false)
  public String PurchaseData;
  public String getPurchaseData() {
    return PurchaseData;
  }

  public void setPurchaseData(String purchaseData) {
    PurchaseData = purchaseData;
  }
  /**
   * Serialnumber is held as text, so leading zeros survive as given.
   */
  @Element(name = "Serialnumber", required = false)
  public String Serialnumber;

  public String getSerialnumber() {
    return Serialnumber;
  }

  public void setSerialnumber(String serialnumber) {
    Serialnumber = serialnumber;
  }

  @Element(name = "Supplier", required = false)
  public String Supplier;

  public String getSupplier() {
    return Supplier;
  }

  public void setSupplier(String supplier) {
    Supplier = supplier;
  }

  /**
   * TypeS is distinct from type (element Type), T_Type, Type1 and Type2.
   */
  @Element(name = "TypeS", required = false)
  public String TypeS;

  public String getTypeS() {
    return TypeS;
  }

  public void setTypeS(String typeS) {
    TypeS = typeS;
  }

  /**
   * Kilometerscompleted and Plannedkilometers are independent texts. Nothing here computes one
   * from the other or from StartKM.
   */
  @Element(name = "Kilometerscompleted", required = false)
  public String Kilometerscompleted;

  public String getKilometerscompleted() {
    return Kilometerscompleted;
  }

  public void setKilometerscompleted(String kilometerscompleted) {
    Kilometerscompleted = kilometerscompleted;
  }

  @Element(name = "Plannedkilometers", required = false)
  public String Plannedkilometers;

  public String getPlannedkilometers() {
    return Plannedkilometers;
  }

  public void setPlannedkilometers(String plannedkilometers) {
    Plannedkilometers = plannedkilometers;
  }
  /**
   * Belonger, Vehiclebrand and RepairDate each map one to one to an element of the same spelling.
   */
  @Element(name = "Belonger", required = false)
  public String Belonger;
  public String getBelonger() {
    return Belonger;
  }

  public void setBelonger(String belonger) {
    Belonger = belonger;
  }
  @Element(name = "Vehiclebrand", required = false)
  public String Vehiclebrand;
  public String getVehiclebrand() {
    return Vehiclebrand;
  }
  public void setVehiclebrand(String vehiclebrand) {
    Vehiclebrand = vehiclebrand;
  }
  @Element(name = "RepairDate", required = false)
  public String RepairDate;
  public String getRepairDate() {
    return RepairDate;
  }

  public void setRepairDate(String repairDate) {
    RepairDate = repairDate;
  }
  /**
   * Ompany is used as spelled, in the field, the element and the accessors alike.
   */
  @Element(name = "Ompany", required = false)
  public String Ompany;
  public String getOmpany() {
    return Ompany;
  }

  public void setOmpany(String ompany) {
    Ompany = ompany;
  }
  /**
   * ContentS and MoneryS are separate text elements with no link between them.
   */
  @Element(name = "ContentS", required = false)
  public String ContentS;

  public String getContentS() {
    return ContentS;
  }

  public void setContentS(String contentS) {
    ContentS = contentS;
  }

  @Element(name = "MoneryS", required = false)
  public String MoneryS;

  public String getMoneryS() {
    return MoneryS;
  }

  public void setMoneryS(String moneryS) {
    MoneryS = moneryS;
  }

  /**
   * ProjectName is one free-text element.
   */
  @Element(name = "ProjectName", required = false)
  public String ProjectName;

  public String getProjectName() {
    return ProjectName;
  }

  public void setProjectName(String projectName) {
    ProjectName = projectName;
  }

  /**
   * TimeType is a text selector that is passed through unchanged. The class does not interpret its
   * value.
   */
  @Element(name = "TimeType", required = false)
  public String TimeType;

  public String getTimeType() {
    return TimeType;
  }

  public void setTimeType(String timeType) {
    TimeType = timeType;
  }

  /**
   * PhotoType and Photo are independent. Setting Photo does not set PhotoType.
   */
  @Element(name = "PhotoType", required = false)
  public String PhotoType;
  public String getPhotoType() {
    return PhotoType;
  }
  public void setPhotoType(String photoType) {
    PhotoType = photoType;
  }
  @Element(name = "Photo", required = false)
  public String Photo;

  public String getPhoto() {
    return Photo;
  }

  public void setPhoto(String photo) {
    Photo = photo;
  }

  /**
   * Guid is a single element, distinct from BranchGuis.
   */
  @Element(name = "Guid", required = false)
  public String Guid;
  public String getGuid() {
    return Guid;
  }

  public void setGuid(String guid) {
    Guid = guid;
  }

  /**
   * BannerName and the later Banner are separate elements.
   */
  @Element(name = "BannerName", required = false)
  public String BannerName;
  public String getBannerName() {
    return BannerName;
  }

  public void setBannerName(String bannerName) {
    BannerName = bannerName;
  }
  /**
   * Point is separate from Totalpoints and RecePoints, and no totals are summed here.
   */
  @Element(name = "Point", required = false)
  public String Point;
  public String getPoint() {
    return Point;
  }
  public void setPoint(String point) {
    Point = point;
  }

  /**
   * DeliveryNum, DeliveryWeight and DeliveryVolume are independent of Num, Weight and Volume, so
   * both sets can be present in one header.
   */
  @Element(name = "DeliveryNum", required = false)
  public String DeliveryNum;

  public String getDeliveryNum() {
    return DeliveryNum;
  }

  public void setDeliveryNum(String deliveryNum) {
    DeliveryNum = deliveryNum;
  }

  @Element(name = "DeliveryWeight", required = false)
  public String DeliveryWeight;

  public String getDeliveryWeight() {
    return DeliveryWeight;
  }

  public void setDeliveryWeight(String deliveryWeight) {
    DeliveryWeight = deliveryWeight;
  }

  /**
   * Two blank lines here are only layout. DeliveryVolume's accessors follow as usual.
   */
  @Element(name = "DeliveryVolume", required = false)
  public String DeliveryVolume;


  public String getDeliveryVolume() {
    return DeliveryVolume;
  }

  public void setDeliveryVolume(String deliveryVolume) {
    DeliveryVolume = deliveryVolume;
  }
  /**
   * CheckCarVal is a single text element with no parsing.
   */
  @Element(name = "CheckCarVal", required = false)
  public String CheckCarVal;

  public String getCheckCarVal() {
    return CheckCarVal;
  }

  public void setCheckCarVal(String checkCarVal) {
    CheckCarVal = checkCarVal;
  }

  /**
   * CarCX is mapped as spelled and is distinct from CarType.
   */
  @Element(name = "CarCX", required = false)
  public String CarCX;

  public String getCarCX() {
    return CarCX;
  }

  public void setCarCX(String carCX) {
    CarCX = carCX;
  }

  /**
   * Trailernumber is independent of the vehicle number fields.
   */
  @Element(name = "Trailernumber", required = false)
  public String Trailernumber;

  public String getTrailernumber() {
    return Trailernumber;
  }

  public void setTrailernumber(String trailernumber) {
    Trailernumber = trailernumber;
  }
  /**
   * LineCity is one more city element, kept apart from the others.
   */
  @Element(name = "LineCity", required = false)
  public String LineCity;

  public String getLineCity() {
    return LineCity;
  }

  public void setLineCity(String lineCity) {
    LineCity = lineCity;
  }
  /**
   * Oilcard is separate from CardOilMon, CashOilMon and ViceCard.
   */
  @Element(name = "Oilcard", required = false)
  public String Oilcard;

  public String getOilcard() {
    return Oilcard;
  }

  public void setOilcard(String oilcard) {
    Oilcard = oilcard;
  }

  /**
   * Handlingcharges is a text amount and is not added to any total.
   */
  @Element(name="Handlingcharges", required=false)
  public String Handlingcharges;

  public String getHandlingcharges() {
    return Handlingcharges;
  }

  public void setHandlingcharges(String handlingcharges) {
    Handlingcharges = handlingcharges;
  }

  /**
   * CarType and CarCX are separate elements.
   */
  @Element(name = "CarType", required = false)
  public String CarType;

  public String getCarType() {
    return CarType;
  }

  public void setCarType(String carType) {
    CarType = carType;
  }

  /**
   * Stevedores is a single text element.
   */
  @Element(name = "Stevedores",required = false)
  public String Stevedores;
  public String getStevedores() {
    return Stevedores;
  }

  public void setStevedores(String stevedores) {
    Stevedores = stevedores;
  }

  /**
   * XiXiang is mapped as spelled.
   */
  @Element(name = "XiXiang", required = false)
  public String XiXiang;
  public String getXiXiang() {
    return XiXiang;
  }

  public void setXiXiang(String xiXiang) {
    XiXiang = xiXiang;
  }

  /**
   * ValType and Val are separate from Val1 and Val2 further down. Nothing pairs them
   * automatically.
   */
  @Element(name = "ValType", required = false)
  public String ValType;
  public String getValType() {
    return ValType;
  }
  public void setValType(String valType) {
    ValType = valType;
  }
  @Element(name = "Val", required = false)
  public String Val;
  public String getVal() {
    return Val;
  }
  public void setVal(String val) {
    Val = val;
  }

  /**
   * Feiyong is a single text element.
   */
  @Element(name = "Feiyong", required = false)
  public String Feiyong;

  public String getFeiyong() {
    return Feiyong;
  }

  public void setFeiyong(String feiyong) {
    Feiyong = feiyong;
  }

  /**
   * The element and field are both LEIX, and the setter needs this.LEIX because its parameter has
   * the same name.
   */
  @Element(name = "LEIX",required = false)
  public String LEIX;
  public String getLEIX() {
    return LEIX;
  }

  public void setLEIX(String LEIX) {
    this.LEIX = LEIX;
  }

  /**
   * MonthMon is a text amount, independent of the other amount fields.
   */
  @Element(name = "MonthMon",required = false)
  public String MonthMon;

  public String getMonthMon() {
    return MonthMon;
  }
  public void setMonthMon(String monthMon) {
    MonthMon = monthMon;
  }
  /**
   * Payee and BillName are separate elements.
   */
  @Element(name = "Payee",required = false)
  public String Payee;

  public String getPayee() {
    return Payee;
  }

  public void setPayee(String payee) {
    Payee = payee;
  }

  @Element(name = "BillName",required = false)
  public String BillName;

  public String getBillName() {
    return BillName;
  }

  public void setBillName(String billName) {
    BillName = billName;
  }
  /**
   * Amountactuallyreceived and Differenceamount are not linked by any arithmetic here. Setting the
   * first to "100" leaves Differenceamount null until a caller sets it.
   */
  @Element(name = "Amountactuallyreceived",required = false)
  public String Amountactuallyreceived;
  public String getAmountactuallyreceived() {
    return Amountactuallyreceived;
  }

  public void setAmountactuallyreceived(String amountactuallyreceived) {
    Amountactuallyreceived = amountactuallyreceived;
  }
  @Element(name = "Differenceamount",required = false)
  public String Differenceamount;
  public String getDifferenceamount() {
    return Differenceamount;
  }

  public void setDifferenceamount(String differenceamount) {
    Differenceamount = differenceamount;
  }

  /**
   * Differencedescription is free text that travels alongside Differenceamount only if a caller
   * sets both.
   */
  @Element(name = "Differencedescription",required = false)
  public String Differencedescription;
  public String getDifferencedescription() {
    return Differencedescription;
  }
  public void setDifferencedescription(String differencedescription) {
    Differencedescription = differencedescription;
  }

  /**
   * SettType is a separate element from SettOP, even though both are set for the same kind of
   * request.
   */
  @Element(name = "SettType",required = false)
  public String SettType;

  public String getSettType() {
    return SettType;
  }

  public void setSettType(String settType) {
    SettType = settType;
  }

  /**
   * SendPerson is distinct from Sender.
   */
  @Element(name = "SendPerson",required = false)
  public String SendPerson;

  public String getSendPerson() {
    return SendPerson;
  }

  public void setSendPerson(String sendPerson) {
    SendPerson = sendPerson;
  }

  /**
   * PayType, InPayType and payway are three separate elements.
   */
  @Element(name = "PayType",required = false)
  public String PayType;

  public String getPayType() {
    return PayType;
  }

  public void setPayType(String payType) {
    PayType = payType;
  }

  /**
   * The underscore is part of both the element name and the accessor names, as in
   * getT_FinancingId. Any T_ element must match this spelling exactly.
   */
  @Element(name = "T_FinancingId",required = false)
  public String T_FinancingId;

  public String getT_FinancingId() {
    return T_FinancingId;
  }

  public void setT_FinancingId(String t_FinancingId) {
    T_FinancingId = t_FinancingId;
  }

  /**
   * Laetype is used as spelled.
   */
  @Element(name = "Laetype",required = false)
  public String Laetype;

  public String getLaetype() {
    return Laetype;
  }

  public void setLaetype(String laetype) {
    Laetype = laetype;
  }
  /**
   * ReceSiteName is distinct from Receivingstation and ReceivingstationYesNo.
   */
  @Element(name = "ReceSiteName",required = false)
  public String ReceSiteName;
  public String getReceSiteName() {
    return ReceSiteName;
  }
  public void setReceSiteName(String receSiteName) {
    ReceSiteName = receSiteName;
  }
  /**
   * TextDistrNumber is separate from DistrId and DistrListID.
   */
  @Element(name = "TextDistrNumber",required = false)
  public String TextDistrNumber;

  public String getTextDistrNumber() {
    return TextDistrNumber;
  }

  public void setTextDistrNumber(String textDistrNumber) {
    TextDistrNumber = textDistrNumber;
  }


  /**
   * T_Type differs from type (element Type) and TypeS. Each has its own element.
   */
  @Element(name = "T_Type",required = false)
  public String T_Type;

  public String getT_Type() {
    return T_Type;
  }

  public void setT_Type(String t_Type) {
    T_Type = t_Type;
  }
  /**
   * AlreadyMon, CheapMon and CheapRemark are independent. No discount is applied or computed here.
   */
  @Element(name = "AlreadyMon",required = false)
  public String AlreadyMon;

  public String getAlreadyMon() {
    return AlreadyMon;
  }

  public void setAlreadyMon(String alreadyMon) {
    AlreadyMon = alreadyMon;
  }
  @Element(name = "CheapMon",required = false)
  public String CheapMon;

  public String getCheapMon() {
    return CheapMon;
  }

  public void setCheapMon(String cheapMon) {
    CheapMon = cheapMon;
  }
  @Element(name = "CheapRemark",required = false)
  public String CheapRemark;

  public String getCheapRemark() {
    return CheapRemark;
  }

  public void setCheapRemark(String cheapRemark) {
    CheapRemark = cheapRemark;
  }

  /**
   * InCome, InComeAccountName, OutCome and OutComeAccountName are four separate texts. Setting an
   * amount does not require its account name, and nothing checks that both are present.
   */
  @Element(name = "InCome",required = false)
  public String InCome;
  public String getInCome() {
    return InCome;
  }
  public void setInCome(String inCome) {
    InCome = inCome;
  }
  @Element(name = "InComeAccountName",required = false)
  public String InComeAccountName;

  public String getInComeAccountName() {
    return InComeAccountName;
  }

  public void setInComeAccountName(String inComeAccountName) {
    InComeAccountName = inComeAccountName;
  }

  @Element(name = "OutCome",required = false)
  public String OutCome;

  public String getOutCome() {
    return OutCome;
  }

  public void setOutCome(String outCome) {
    OutCome = outCome;
  }

  @Element(name = "OutComeAccountName",required = false)
  public String OutComeAccountName;

  public String getOutComeAccountName() {
    return OutComeAccountName;
  }

  public void setOutComeAccountName(String outComeAccountName) {
    OutComeAccountName = outComeAccountName;
  }
  /**
   * Voucher is one text element.
   */
  @Element(name = "Voucher",required = false)
  public String Voucher;

  public String getVoucher() {
    return Voucher;
  }

  public void setVoucher(String voucher) {
    Voucher = voucher;
  }

  /**
   * Relevantcard is separate from Oilcard and ViceCard.
   */
  @Element(name = "Relevantcard",required = false)
  public String Relevantcard;

  public String getRelevantcard() {
    return Relevantcard;
  }

  public void setRelevantcard(String relevantcard) {
    Relevantcard = relevantcard;
  }

  /**
   * SettsCom is distinct from SettOP and SettType.
   */
  @Element(name = "SettsCom",required = false)
  public String SettsCom;

  public String getSettsCom() {
    return SettsCom;
  }

  public void setSettsCom(String settsCom) {
    SettsCom = settsCom;
  }

  /**
   * AffiliatedInstitution is a single text element.
   */
  @Element(name = "AffiliatedInstitution",required = false)
  public String AffiliatedInstitution;

  public String getAffiliatedInstitution() {
    return AffiliatedInstitution;
  }

  public void setAffiliatedInstitution(String affiliatedInstitution) {
    AffiliatedInstitution = affiliatedInstitution;
  }
  /**
   * SettDate is text with no date format enforced.
   */
  @Element(name = "SettDate",required = false)
  public String SettDate;

  public String getSettDate() {
    return SettDate;
  }

  public void setSettDate(String settDate) {
    SettDate = settDate;
  }

  /**
   * BranchGuis is one string, not a list element, so several values must be packed into it by the
   * caller.
   */
  @Element(name="BranchGuis", required=false)
  public String BranchGuis;

  public String getBranchGuis() {
    return BranchGuis;
  }
  public void setBranchGuis(String branchGuis) {
    BranchGuis = branchGuis;
  }

  /**
   * Banner is distinct from BannerName.
   */
  @Element(name="Banner", required=false)
  public String Banner;

  public String getBanner() {
    return Banner;
  }
  public void setBanner(String banner) {
    Banner = banner;
  }


  /**
   * Zt maps to an element named Zt.
   */
  @Element(name="Zt", required=false)
  public String Zt;

  public String getZt() {
    return Zt;
  }

  public void setZt(String zt) {
    Zt = zt;
  }
  /**
   * T_TransferSettsId keeps its underscore in both the element name and the accessor names.
   */
  @Element(name="T_TransferSettsId", required=false)
  public String T_TransferSettsId;

  public String getT_TransferSettsId() {
    return T_TransferSettsId;
  }
  public void setT_TransferSettsId(String t_TransferSettsId) {
    T_TransferSettsId = t_TransferSettsId;
  }
  /**
   * Branch is separate from Bran and ReceivBran.
   */
  @Element(name="Branch", required=false)
  public String Branch;

  public String getBranch() {
    return Branch;
  }

  public void setBranch(String branch) {
    Branch = branch;
  }


  /**
   * Status is separate from StatusT, OidStatus and TrackStatus.
   */
  @Element(name="Status", required=false)
  public String Status;

  public String getStatus() {
    return Status;
  }

  public void setStatus(String status) {
    Status = status;
  }

  /**
   * Name is a generic element, separate from CompanyName, CargoName and the other name fields.
   */
  @Element(name="Name", required=false)
  public String Name;

  public String getName() {
    return Name;
  }

  public void setName(String name) {
    Name = name;
  }
  /**
   * HaoMa is mapped as spelled.
   */
  @Element(name="HaoMa", required=false)
  public String HaoMa;

  public String getHaoMa() {
    return HaoMa;
  }

  public void setHaoMa(String haoMa) {
    HaoMa = haoMa;
  }

  /**
   * T_ReceiptsId keeps its underscore in the XML.
   */
  @Element(name="T_ReceiptsId", required=false)
  public String T_ReceiptsId;

  public String getT_ReceiptsId() {
    return T_ReceiptsId;
  }

  public void setT_ReceiptsId(String t_ReceiptsId) {
    T_ReceiptsId = t_ReceiptsId;
  }

  /**
   * TextTrackingNum and TrackingNum are separate elements.
   */
  @Element(name="TextTrackingNum", required=false)
  public String TextTrackingNum;

  public String getTextTrackingNum() {
    return TextTrackingNum;
  }

  public void setTextTrackingNum(String textTrackingNum) {
    TextTrackingNum = textTrackingNum;
  }
  /**
   * BatchNo is separate from MaterialBat.
   */
  @Element(name="BatchNo", required=false)
  public String BatchNo;

  public String getBatchNo() {
    return BatchNo;
  }

  public void setBatchNo(String batchNo) {
    BatchNo = batchNo;
  }

  /**
   * ReceivingstationYesNo is a String and not a boolean, so whatever flag text the caller uses is
   * sent unchanged.
   */
  @Element(name="ReceivingstationYesNo", required=false)
  public String ReceivingstationYesNo;

  public String getReceivingstationYesNo() {
    return ReceivingstationYesNo;
  }

  public void setReceivingstationYesNo(String receivingstationYesNo) {
    ReceivingstationYesNo = receivingstationYesNo;
  }
  /**
   * T_UnusualId differs from UnusualID in more than case, since it has an underscore prefix and a
   * lowercase d. Both can be sent together.
   */
  @Element(name="T_UnusualId", required=false)
  public String T_UnusualId;

  public String getT_UnusualId() {
    return T_UnusualId;
  }

  public void setT_UnusualId(String t_UnusualId) {
    T_UnusualId = t_UnusualId;
  }

  /**
   * UnusualSetDate is a free-form date text.
   */
  @Element(name="UnusualSetDate", required=false)
  public String UnusualSetDate;

  public String getUnusualSetDate() {
    return UnusualSetDate;
  }
  public void setUnusualSetDate(String unusualSetDate) {
    UnusualSetDate = unusualSetDate;
  }
  /**
   * CargoNum and CargoName are independent elements.
   */
  @Element(name="CargoNum", required=false)
  public String CargoNum;

  public String getCargoNum() {
    return CargoNum;
  }

  public void setCargoNum(String cargoNum) {
    CargoNum = cargoNum;
  }
  @Element(name="CargoName", required=false)
  public String CargoName;

  public String getCargoName() {
    return CargoName;
  }

  public void setCargoName(String cargoName) {
    CargoName = cargoName;
  }
  /**
   * Reason and NeiRong are separate text elements.
   */
  @Element(name="Reason", required=false)
  public String Reason;

  public String getReason() {
    return Reason;
  }

  public void setReason(String reason) {
    Reason = reason;
  }
  @Element(name="NeiRong", required=false)
  public String NeiRong;

  public String getNeiRong() {
    return NeiRong;
  }

  public void setNeiRong(String neiRong) {
    NeiRong = neiRong;
  }

  /**
   * Abnormalamount is a text amount with no range check.
   */
  @Element(name="Abnormalamount", required=false)
  public String Abnormalamount;

  public String getAbnormalamount() {
    return Abnormalamount;
  }

  public void setAbnormalamount(String abnormalamount) {
    Abnormalamount = abnormalamount;
  }

  /**
   * Receivingstation is separate from ReceivingstationYesNo.
   */
  @Element(name="Receivingstation", required=false)
  public String Receivingstation;

  public String getReceivingstation() {
    return Receivingstation;
  }

  public void setReceivingstation(String receivingstation) {
    Receivingstation = receivingstation;
  }
  /**
   * The element name lossMon starts lowercase and must match incoming XML exactly.
   */
  @Element(name="lossMon", required=false)
  public String lossMon;

  public String getLossMon() {
    return lossMon;
  }

  public void setLossMon(String lossMon) {
    this.lossMon = lossMon;
  }
  /**
   * CusCom is distinct from CompanyName and SubCom.
   */
  @Element(name="CusCom", required=false)
  public String CusCom;

  public String getCusCom() {
    return CusCom;
  }

  public void setCusCom(String cusCom) {
    CusCom = cusCom;
  }

  /**
   * SplitType is one text element.
   */
  @Element(name="SplitType", required=false)
  public String SplitType;

  public String getSplitType() {
    return SplitType;
  }
  public void setSplitType(String splitType) {
    SplitType = splitType;
  }

  /**
   * OrderId (lowercase d) is distinct from OrderID, and the two have separate accessor pairs,
   * getOrderId and getOrderID.
   */
  @Element(name="OrderId", required=false)
  public String OrderId;
  public String getOrderId() {
    return OrderId;
  }
  public void setOrderId(String orderId) {
    OrderId = orderId;
  }

  /**
   * Two blank lines follow here, and CompanyName's accessors come after them as usual.
   */
  @Element(name="CompanyName", required=false)
  public String CompanyName;


  public String getCompanyName() {
    return CompanyName;
  }

  public void setCompanyName(String companyName) {
    CompanyName = companyName;
  }

  /**
   * StartCity and EndCity are separate elements, and neither is taken from the ConveyorCity field.
   */
  @Element(name="StartCity", required=false)
  public String StartCity;

  public String getStartCity() {
    return StartCity;
  }

  public void setStartCity(String startCity) {
    StartCity = startCity;
  }
  /**
   * SelectTime is text and is distinct from the Select fields.
   */
  @Element(name="SelectTime", required=false)
  public String SelectTime;

  public String getSelectTime() {
    return SelectTime;
  }

  public void setSelectTime(String selectTime) {
    SelectTime = selectTime;
  }
  /**
   * Remarks is a separate element from Remark.
   */
  @Element(name="Remarks", required=false)
  public String Remarks;

  public String getRemarks() {
    return Remarks;
  }

  public void setRemarks(String remarks) {
    Remarks = remarks;
  }

  /**
   * Departurekilometers, like the other kilometre fields, is not compared with or derived from
   * them here.
   */
  @Element(name="Departurekilometers", required=false)
  public String Departurekilometers;
  public String getDeparturekilometers() {
    return Departurekilometers;
  }
  public void setDeparturekilometers(String departurekilometers) {
    Departurekilometers = departurekilometers;
  }

  /**
   * Totalpoints, Totalmileage, PointsCommission and MileageCommission are independent texts. No
   * commission is computed from points or mileage in this class.
   */
  @Element(name="Totalpoints", required=false)
  public String Totalpoints;

  public String getTotalpoints() {
    return Totalpoints;
  }

  public void setTotalpoints(String totalpoints) {
    Totalpoints = totalpoints;
  }

  @Element(name="Totalmileage", required=false)
  public String Totalmileage;

  public String getTotalmileage() {
    return Totalmileage;
  }

  public void setTotalmileage(String totalmileage) {
    Totalmileage = totalmileage;
  }
  @Element(name="PointsCommission", required=false)
  public String PointsCommission;

  public String getPointsCommission() {
    return PointsCommission;
  }

  public void setPointsCommission(String pointsCommission) {
    PointsCommission = pointsCommission;
  }

  @Element(name="MileageCommission", required=false)
  public String MileageCommission;
  public String getMileageCommission() {
    return MileageCommission;
  }
  public void setMileageCommission(String mileageCommission) {
    MileageCommission = mileageCommission;
  }
  /**
   * isComplete holds text and not a boolean, so its accessors are getIsComplete and setIsComplete
   * rather than a boolean-style isIsComplete.
   */
  @Element(name="isComplete", required=false)
  public String isComplete;

  public String getIsComplete() {
    return isComplete;
  }

  public void setIsComplete(String isComplete) {
    this.isComplete = isComplete;
  }

  /**
   * DistrTime is distinct from the other time fields.
   */
  @Element(name="DistrTime", required=false)
  public String DistrTime;
  public String getDistrTime() {
    return DistrTime;
  }
  public void setDistrTime(String distrTime) {
    DistrTime = distrTime;
  }
  /**
   * T_OrdersId keeps its underscore and is separate from the other order identifiers.
   */
  @Element(name="T_OrdersId", required=false)
  public String T_OrdersId;

  public String getT_OrdersId() {
    return T_OrdersId;
  }

  public void setT_OrdersId(String t_OrdersId) {
    T_OrdersId = t_OrdersId;
  }
  /**
   * T_DistrListsId differs from DistrListID. Both can be present.
   */
  @Element(name="T_DistrListsId", required=false)
  public String T_DistrListsId;

  public String getT_DistrListsId() {
    return T_DistrListsId;
  }

  public void setT_DistrListsId(String t_DistrListsId) {
    T_DistrListsId = t_DistrListsId;
  }
  /**
   * Note, Remark and Remarks are three separate elements.
   */
  @Element(name="Note", required=false)
  public String Note;
  public String getNote() {
    return Note;
  }

  public void setNote(String note) {
    Note = note;
  }
  /**
   * ShippingTp is mapped as spelled.
   */
  @Element(name="ShippingTp", required=false)
  public String ShippingTp;

  public String getShippingTp() {
    return ShippingTp;
  }

  public void setShippingTp(String shippingTp) {
    ShippingTp = shippingTp;
  }
  /**
   * RecePoints is distinct from Point and Totalpoints.
   */
  @Element(name="RecePoints", required=false)
  public String RecePoints;
  public String getRecePoints() {
    return RecePoints;
  }
  public void setRecePoints(String recePoints) {
    RecePoints = recePoints;
  }

  /**
   * HeadquartersId and InterId are separate elements.
   */
  @Element(name="HeadquartersId", required=false)
  public String HeadquartersId;
  public String getHeadquartersId() {
    return HeadquartersId;
  }
  public void setHeadquartersId(String headquartersId) {
    HeadquartersId = headquartersId;
  }

  @Element(name="InterId", required=false)
  public String InterId;
  public String getInterId() {
    return InterId;
  }
  public void setInterId(String interId) {
    InterId = interId;
  }

  /**
   * Id is separate from ID. Its accessors getId and setId differ from getID and setID only in the
   * case of the last letter.
   */
  @Element(name="Id", required=false)
  public String Id;

  public String getId() {
    return Id;
  }

  public void setId(String id) {
    Id = id;
  }
  /**
   * T_OrdersUpdateChaiDanId keeps its full spelling in the XML.
   */
  @Element(name="T_OrdersUpdateChaiDanId", required=false)
  public String T_OrdersUpdateChaiDanId;

  public String getT_OrdersUpdateChaiDanId() {
    return T_OrdersUpdateChaiDanId;
  }
  public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
    T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
  }
  /**
   * start and end are lowercase elements, distinct from StartTime, EndTime, StartDate and EndDate.
   */
  @Element(name="start", required=false)
  public String start;

  public String getStart() {
    return start;
  }
  public void setStart(String start) {
    this.start = start;
  }
  @Element(name="end", required=false)
  public String end;

  public String getEnd() {
    return end;
  }

  public void setEnd(String end) {
    this.end = end;
  }
  /**
   * Select1 and Text1 are separate elements, as are Select2 and Text2 below. The class does not
   * pair a select value with its text.
   */
  @Element(name="Select1", required=false)
  public String Select1;
  public String getSelect1() {
    return Select1;
  }

  public void setSelect1(String select1) {
    Select1 = select1;
  }
  @Element(name="Text1", required=false)
  public String Text1;
  public String getText1() {
    return Text1;
  }

  public void setText1(String text1) {
    Text1 = text1;
  }
  @Element(name="Select2", required=false)
  public String Select2;
  public String getSelect2() {
    return Select2;
  }
  public void setSelect2(String select2) {
    Select2 = select2;
  }
  @Element(name="Text2", required=false)
  public String Text2;
  public String getText2() {
    return Text2;
  }
  public void setText2(String text2) {
    Text2 = text2;
  }
  /**
   * Select and Select3 are additional independent elements.
   */
  @Element(name="Select", required=false)
  public String Select;
  public String getSelect() {
    return Select;
  }
  public void setSelect(String select) {
    Select = select;
  }

  @Element(name="Select3", required=false)
  public String Select3;
  public String getSelect3() {
    return Select3;
  }
  public void setSelect3(String select3) {
    Select3 = select3;
  }
  /**
   * CashOilMon and CardOilMon are independent amounts. Nothing sums them here.
   */
  @Element(name="CashOilMon", required=false)
  public String CashOilMon;

  public String getCashOilMon() {
    return CashOilMon;
  }

  public void setCashOilMon(String cashOilMon) {
    CashOilMon = cashOilMon;
  }
  @Element(name="CardOilMon", required=false)
  public String CardOilMon;

  public String getCardOilMon() {
    return CardOilMon;
  }

  public void setCardOilMon(String cardOilMon) {
    CardOilMon = cardOilMon;
  }

  /**
   * These are the accessors for StartKM, which is declared far earlier in the class.
   */
  public String getStartKM() {
    return StartKM;
  }
  public void setStartKM(String startKM) {
    this.StartKM = startKM;
  }
  /**
   * CarNo is yet another vehicle number element, distinct from CarNum and CarNumber.
   */
  @Element(name="CarNo", required=false)
  public String CarNo;
  public String getCarNo() {
    return CarNo;
  }

  public void setCarNo(String carNo) {
    CarNo = carNo;
  }


  /**
   * DriverName is distinct from Driver and DiverName.
   */
  @Element(name="DriverName", required=false)
  public String DriverName;
  public String getDriverName() {
    return DriverName;
  }
  public void setDriverName(String driverName) {
    DriverName = driverName;
  }
  /**
   * ViceCard is one text element.
   */
  @Element(name="ViceCard", required=false)
  public String ViceCard;
  public String getViceCard() {
    return ViceCard;
  }
  public void setViceCard(String viceCard) {
    ViceCard = viceCard;
  }

  /**
   * OidStatus is distinct from Status and OnTrackStatus.
   */
  @Element(name="OidStatus", required=false)
  public String OidStatus;
  public String getOidStatus() {
    return OidStatus;
  }
  public void setOidStatus(String oidStatus) {
    OidStatus = oidStatus;
  }
  /**
   * AllOil, BetweenMile and OilWear are all caller-supplied text. Setting AllOil to "50" and
   * BetweenMile to "500" does not fill OilWear.
   */
  @Element(name="AllOil", required=false)
  public String AllOil;

  public String getAllOil() {
    return AllOil;
  }
  public void setAllOil(String allOil) {
    AllOil = allOil;
  }
  @Element(name="BetweenMile", required=false)
  public String BetweenMile;

  public String getBetweenMile() {
    return BetweenMile;
  }

  public void setBetweenMile(String betweenMile) {
    BetweenMile = betweenMile;
  }

  @Element(name="OilWear", required=false)
  public String OilWear;

  public String getOilWear() {
    return OilWear;
  }

  public void setOilWear(String oilWear) {
    OilWear = oilWear;
  }
  /**
   * UnloadingType and UnloadingTime are separate elements.
   */
  @Element(name="UnloadingType", required=false)
  public String UnloadingType;
  public String getUnloadingType() {
    return UnloadingType;
  }
  public void setUnloadingType(String unloadingType) {
    UnloadingType = unloadingType;
  }
  /**
   * TotalMon is not computed from the other money fields. It carries only what a caller sets.
   */
  @Element(name="TotalMon", required=false)
  public String TotalMon;
  public String getTotalMon() {
    return TotalMon;
  }
  public void setTotalMon(String totalMon) {
    TotalMon = totalMon;
  }
  /**
   * CoId maps to an element named CoId.
   */
  @Element(name="CoId", required=false)
  public String CoId;
  public String getCoId() {
    return CoId;
  }
  public void setCoId(String coId) {
    CoId = coId;
  }
  /**
   * Station and SubStation are independent elements.
   */
  @Element(name="Station", required=false)
  public String Station;

  public String getStation() {
    return Station;
  }

  public void setStation(String station) {
    Station = station;
  }
  @Element(name="SubStation", required=false)
  public String SubStation;
  public String getSubStation() {
    return SubStation;
  }
  public void setSubStation(String subStation) {
    SubStation = subStation;
  }
  /**
   * DiverName is used as spelled and is not the same element as DriverName.
   */
  @Element(name="DiverName", required=false)
  public String DiverName;
  public String getDiverName() {
    return DiverName;
  }
  public void setDiverName(String diverName) {
    DiverName = diverName;
  }

  /**
   * LicenseNo is distinct from Licenseplate.
   */
  @Element(name="LicenseNo", required=false)
  public String LicenseNo;
  public String getLicenseNo() {
    return LicenseNo;
  }
  public void setLicenseNo(String licenseNo) {
    LicenseNo = licenseNo;
  }

  /**
   * CarOwner is separate from Vehicleownership.
   */
  @Element(name="CarOwner", required=false)
  public String CarOwner;

  public String getCarOwner() {
    return CarOwner;
  }

  public void setCarOwner(String carOwner) {
    CarOwner = carOwner;
  }
  /**
   * Tel is a separate element from Phone and the other telephone fields.
   */
  @Element(name="Tel", required=false)
  public String Tel;
  public String getTel() {
    return Tel;
  }
  public void setTel(String tel) {
    Tel = tel;
  }

  /**
   * SubCom is a single text element.
   */
  @Element(name="SubCom", required=false)
  public String SubCom;
  public String getSubCom() {
    return SubCom;
  }
  public void setSubCom(String subCom) {
    SubCom = subCom;
  }
  /**
   * NowMon is separate from BackNowMon. Both can be sent in one header.
   */
  @Element(name="NowMon", required=false)
  public String NowMon;

  public String getNowMon() {
    return NowMon;
  }

  public void setNowMon(String nowMon) {
    NowMon = nowMon;
  }

  /**
   * ReturnMon is an independent text amount.
   */
  @Element(name="ReturnMon", required=false)
  public String ReturnMon;
  public String getReturnMon() {
    return ReturnMon;
  }
  public void setReturnMon(String returnMon) {
    ReturnMon = returnMon;
  }
  /**
   * Tid maps to an element named Tid.
   */
  @Element(name="Tid", required=false)
  public String Tid;

  public String getTid() {
    return Tid;
  }

  public void setTid(String tid) {
    Tid = tid;
  }
  /**
   * UnloadingTime is free text with no time format enforced.
   */
  @Element(name="UnloadingTime", required=false)
  public String UnloadingTime;

  public String getUnloadingTime() {
    return UnloadingTime;
  }
  public void setUnloadingTime(String unloadingTime) {
    UnloadingTime = unloadingTime;
  }

  /**
   * UnderPhoto is separate from Photo and PhotoURL.
   */
  @Element(name="UnderPhoto", required=false)
  public String UnderPhoto;
  public String getUnderPhoto() {
    return UnderPhoto;
  }
  public void setUnderPhoto(String underPhoto) {
    UnderPhoto = underPhoto;
  }
  /**
   * Remark is distinct from Remarks and Note.
   */
  @Element(name="Remark", required=false)
  public String Remark;

  public String getRemark() {
    return Remark;
  }

  public void setRemark(String remark) {
    Remark = remark;
  }

  /**
   * The fields are lowercase longitude and latitude, but the elements are Longitude and Latitude.
   * Coordinates travel as text, so precision is whatever the caller's string has.
   */
  @Element(name = "Longitude", required = false)
  public String longitude;
  @Element(name = "Latitude", required = false)
  public String latitude;
  public String getLongitude() {
    return longitude;
  }
  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }
  public String getLatitude() {
    return latitude;
  }
  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  /**
   * OnTrackStatus is distinct from TrackStatus.
   */
  @Element(name = "OnTrackStatus", required = false)
  public String OnTrackStatus;

  public String getOnTrackStatus() {
    return OnTrackStatus;
  }

  public void setOnTrackStatus(String onTrackStatus) {
    OnTrackStatus = onTrackStatus;
  }
  /**
   * TrcakInfo and InnerTrcakInfo are used as spelled, and the element names must match that
   * spelling exactly.
   */
  @Element(name = "TrcakInfo", required = false)
  public String TrcakInfo;
  public String getTrcakInfo() {
    return TrcakInfo;
  }
  public void setTrcakInfo(String trcakInfo) {
    TrcakInfo = trcakInfo;
  }
  @Element(name = "InnerTrcakInfo", required = false)
  public String InnerTrcakInfo;

  public String getInnerTrcakInfo() {
    return InnerTrcakInfo;
  }

  public void setInnerTrcakInfo(String innerTrcakInfo) {
    InnerTrcakInfo = innerTrcakInfo;
  }

  /**
   * NoticeSender and NoticeReceiver are independent text elements.
   */
  @Element(name = "NoticeSender", required = false)
  public String NoticeSender;

  public String getNoticeSender() {
    return NoticeSender;
  }

  public void setNoticeSender(String noticeSender) {
    NoticeSender = noticeSender;
  }

  @Element(name = "NoticeReceiver", required = false)
  public String NoticeReceiver;

  public String getNoticeReceiver() {
    return NoticeReceiver;
  }

  public void setNoticeReceiver(String noticeReceiver) {
    NoticeReceiver = noticeReceiver;
  }

  /**
   * TrackTime is free text.
   */
  @Element(name = "TrackTime", required = false)
  public String TrackTime;

  public String getTrackTime() {
    return TrackTime;
  }

  public void setTrackTime(String trackTime) {
    TrackTime = trackTime;
  }

  /**
   * SenderTel is distinct from SendTel and SendPhone.
   */
  @Element(name = "SenderTel", required = false)
  public String SenderTel;

  public String getSenderTel() {
    return SenderTel;
  }

  public void setSenderTel(String senderTel) {
    SenderTel = senderTel;
  }

  /**
   * Type1, Type2, AndOr, Val1 and Val2 are five separate elements. This class does not combine
   * them into any expression.
   */
  @Element(name = "Type1", required = false)
  public String Type1;

  public String getType1() {
    return Type1;
  }

  public void setType1(String type1) {
    Type1 = type1;
  }

  @Element(name = "Type2", required = false)
  public String Type2;

  public String getType2() {
    return Type2;
  }

  public void setType2(String type2) {
    Type2 = type2;
  }

  @Element(name = "AndOr", required = false)
  public String AndOr;

  public String getAndOr() {
    return AndOr;
  }

  public void setAndOr(String andOr) {
    AndOr = andOr;
  }

  @Element(name = "Val1", required = false)
  public String Val1;

  public String getVal1() {
    return Val1;
  }

  public void setVal1(String val1) {
    Val1 = val1;
  }

  @Element(name = "Val2", required = false)
  public String Val2;

  public String getVal2() {
    return Val2;
  }

  public void setVal2(String val2) {
    Val2 = val2;
  }

  /**
   * OrderBarCode is a single text element.
   */
  @Element(name = "OrderBarCode", required = false)
  public String OrderBarCode;

  public String getOrderBarCode() {
    return OrderBarCode;
  }

  public void setOrderBarCode(String orderBarCode) {
    OrderBarCode = orderBarCode;
  }

  /**
   * ScanType and ScanWay are independent elements.
   */
  @Element(name = "ScanType", required = false)
  public String ScanType;

  public String getScanType() {
    return ScanType;
  }

  public void setScanType(String scanType) {
    ScanType = scanType;
  }

  @Element(name = "ScanWay", required = false)
  public String ScanWay;

  public String getScanWay() {
    return ScanWay;
  }

  public void setScanWay(String scanWay) {
    ScanWay = scanWay;
  }

  /**
   * EndCity is separate from TSEndCity and the other city fields.
   */
  @Element(name = "EndCity", required = false)
  public String EndCity;
  //到达站
  public String getEndCity() {
    return EndCity;
  }

  public void setEndCity(String endCity) {
    EndCity = endCity;
  }

  /**
   * ContractNo is one text element.
   */
  @Element(name = "ContractNo", required = false)
  public String ContractNo;

  public String getContractNo() {
    return ContractNo;
  }

  public void setContractNo(String contractNo) {
    ContractNo = contractNo;
  }

  /**
   * ReceivTel and ReceiveTel differ by one letter and are two distinct elements.
   */
  @Element(name = "ReceivTel", required = false)
  public String ReceivTel;

  public String getReceivTel() {
    return ReceivTel;
  }

  public void setReceivTel(String receivTel) {
    ReceivTel = receivTel;
  }

  /**
   * Version is a plain text element. The class does not compare or check it.
   */
  @Element(name = "Version", required = false)
  public String Version;
  public String getVersion() {
    return Version;
  }

  public void setVersion(String version) {
    Version = version;
  }

  /**
   * Bran is distinct from Branch and ReceivBran.
   */
  @Element(name = "Bran", required = false)
  public String Bran;

  public String getBran() {
    return Bran;
  }

  public void setBran(String bran) {
    Bran = bran;
  }

  /**
   * EndterDate's accessors follow OrderID's, and it is separate from EndDate.
   */
  @Element(name = "EndterDate", required = false)
  public String EndterDate;

  /**
   * OrderID is printed by toString. OrderId, which differs only in case, is not.
   */
  @Element(name = "OrderID", required = false)
  public String OrderID;
  public String getOrderID() {
    return OrderID;
  }

  public void setOrderID(String orderID) {
    OrderID = orderID;
  }

  public String getEndterDate() {
    return EndterDate;
  }
  public void setEndterDate(String endterDate) {
    EndterDate = endterDate;
  }

  /**
   * These are the accessors for ReadType and ReadId, which are declared near the top of the class.
   */
  public String getReadType() {
    return ReadType;
  }

  public void setReadType(String readType) {
    ReadType = readType;
  }

  public String getReadId() {
    return ReadId;
  }

  public void setReadId(String readId) {
    ReadId = readId;
  }

  /**
   * PayInfo and UnusualType are both included in toString output.
   */
  @Element(name = "PayInfo",required = false)
  public String PayInfo;
  @Element(name = "UnusualType",required = false)
  public String UnusualType;

  public String getPayInfo() {
    return PayInfo;
  }

  public void setPayInfo(String payInfo) {
    PayInfo = payInfo;
  }
  public String getUnusualType() {
    return UnusualType;
  }

  public void setUnusualType(String unusualType) {
    UnusualType = unusualType;
  }

  /**
   * PickMon, BackNowMon and BackPickMon are all printed by toString. No amount is derived from
   * another.
   */
  @Element(name="PickMon",required = false)
  public String PickMon;

  public String getPickMon() {
    return PickMon;
  }

  public void setPickMon(String pickMon) {
    PickMon = pickMon;
  }
  @Element(name="BackNowMon",required = false)
  public String BackNowMon;

  public String getBackNowMon() {
    return BackNowMon;
  }

  public void setBackNowMon(String backNowMon) {
    BackNowMon = backNowMon;
  }
  @Element(name="BackPickMon",required = false)
  public String BackPickMon;

  public String getBackPickMon() {
    return BackPickMon;
  }

  public void setBackPickMon(String backPickMon) {
    BackPickMon = backPickMon;
  }

  /**
   * UnusualRemark is included in toString.
   */
  @Element(name="UnusualRemark",required = false)
  public String UnusualRemark;

  public String getUnusualRemark() {
    return UnusualRemark;
  }

  public void setUnusualRemark(String unusualRemark) {
    UnusualRemark = unusualRemark;
  }

    /**
     * TrackingNum is included in toString, and TextTrackingNum is not.
     */
    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;

    public String getTrackingNum() {
        return TrackingNum;
    }
    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    /**
     * Number and Money are both printed by toString.
     */
    @Element(name = "Number",required = false)
    public String Number;
    public String getNumber() {
        return Number;
    }
    public void setNumber(String number) {
        Number = number;
    }

    @Element(name = "Money",required = false)
    public String Money;
    public String getMoney() {
        return Money;
    }
    public void setMoney(String money) {
        Money = money;
    }

    /**
     * CollecMon is a text amount that toString also prints.
     */
    @Element(name="CollecMon", required=false)
    public String CollecMon;
    public String getCollecMon() {
        return CollecMon;
    }

    public void setCollecMon(String collecMon) {
        CollecMon = collecMon;
    }


    /**
     * OrderIDs is one string and not a list element, so several IDs must be packed into it by the
     * caller.
     */
    @Element(name = "OrderIDs",required = false)
    public String OrderIDs;
    public String getOrderIDs() {
        return OrderIDs;
    }
    public void setOrderIDs(String orderIDs) {
        OrderIDs = orderIDs;
    }


    /**
     * StartDate is paired with EndDate only by convention. No ordering between the two is checked.
     */
    @Element(name = "StartDate",required = false)
    public String StartDate;

  public String getStartDate() {
    return StartDate;
  }

  public void setStartDate(String startDate) {
    StartDate = startDate;
  }
  public String getEndDate() {
    return EndDate;
  }
  public void setEndDate(String endDate) {
    EndDate = endDate;
  }




    /**
     * These are the accessors for NewPassword, which is declared near the top.
     */
    public String getNewPassword() {
        return NewPassword;
    }
    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    /**
     * Pages is held as text, so a page value such as "2" is sent as written and no paging is done
     * here.
     */
    @Element(name="Pages", required=false)
    public String Pages;
    public String getPages() {
        return Pages;
    }


    public void setPages(String pages) {
        Pages = pages;
    }
    /**
     * getUserName returns the userName field, whose element name is UserName. Its setter comes
     * after City's accessors.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * City is printed by toString, and wCity is a separate element.
     */
    @Element(name="City", required=false)
    public String City;

    public String getCity() {
        return City;
    }
    public void setCity(String city) {
        City = city;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The field type is written as the element Type. attributeInit resets it to an empty string.
     */
    @Element(name="Type", required=false)
    public String type;


    /**
     * OrderNo and the later orderno (lowercase) are two separate elements, each with its own
     * accessors, getOrderNo and getOrderno.
     */
    @Element(name="OrderNo", required=false)
    public String OrderNo;
    public String getOrderNo() {
        return OrderNo;
    }
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }
    /**
     * These are the accessors for the type field declared just above.
     */
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    /**
     * The cusNo field these accessors use is declared after attributeInit near the end. It is
     * distinct from Cusno.
     */
    public String getCusNo() {
        return cusNo;
    }
    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }
    public String getCusName() {
        return cusName;
    }
    public void setCusName(String cusName) {
        this.cusName = cusName;
    }
    /**
     * getCusTel returns cusTel. Its setter comes later, after the Location accessors.
     */
    public String getCusTel() {
        return cusTel;
    }

    /**
     * The field bsid is declared near the end of the class with the other lowercase fields.
     */
    public String getBsid() {
        return bsid;
    }
    public void setBsid(String bsid) {
        this.bsid = bsid;
    }
    /**
     * For field sType the accessors are getsType and setsType, which follow the bean rule for
     * names whose second letter is uppercase.
     */
    public String getsType() {
        return sType;
    }
    public void setsType(String sType) {
        this.sType = sType;
    }
    /**
     * The same naming rule gives getwType and getwCity for wType and wCity.
     */
    public String getwType() {
        return wType;
    }
    public void setwType(String wType) {
        this.wType = wType;
    }
    public String getwCity() {
        return wCity;
    }
    public void setwCity(String wCity) {
        this.wCity = wCity;
    }
    /**
     * Otype is written as the element Otype.
     */
    public String getOtype() {
        return Otype;
    }
    public void setOtype(String otype) {
        Otype = otype;
    }
    /**
     * getOrderno returns the lowercase orderno field, not OrderNo.
     */
    public String getOrderno() {
        return orderno;
    }
    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    /**
     * MaterialNum, MaterialBat and Location are declared at the end of the class and are all
     * printed by toString.
     */
    public String getMaterialNum() {
        return MaterialNum;
    }
    public void setMaterialNum(String materialNum) {
        MaterialNum = materialNum;
    }
    public String getMaterialBat() {
        return MaterialBat;
    }
    public void setMaterialBat(String materialBat) {
        MaterialBat = materialBat;
    }
    public String getLocation() {
        return Location;
    }
    public void setLocation(String location) {
        Location = location;
    }
    /**
     * This setter pairs with getCusTel further up.
     */
    public void setCusTel(String cusTel) {
        this.cusTel = cusTel;
    }
    public String getCusMobile() {
        return cusMobile;
    }
    public void setCusMobile(String cusMobile) {
        this.cusMobile = cusMobile;
    }
    public String getSendTime() {
        return sendTime;
    }
    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

  /**
   * These are the accessors for PreTime, which is declared near the top.
   */
  public String getPreTime() {
    return PreTime;
  }

  public void setPreTime(String preTime) {
    PreTime = preTime;
  }


  /**
   * OrderDate, ReceiveTel and SendTel are all printed by toString.
   */
  @Element(name="OrderDate", required=false)
  public String OrderDate;
  @Element(name="ReceiveTel", required=false)
  public String ReceiveTel;
  @Element(name="SendTel", required=false)
  public String SendTel;
  public String getOrderDate() {
    return OrderDate;
  }

  public void setOrderDate(String orderDate) {
    OrderDate = orderDate;
  }


  public String getReceiveTel() {
    return ReceiveTel;
  }

  public void setReceiveTel(String receiveTel) {
    ReceiveTel = receiveTel;
  }

  public String getSendTel() {
    return SendTel;
  }

  public void setSendTel(String sendTel) {
    SendTel = sendTel;
  }
    /**
     * Province is distinct from ReceivProvince.
     */
    @Element(name="Province", required=false)
    public String Province;
  public String getProvince() {
    return Province;
  }
    public void setProvince(String province) {
        Province = province;
    }

    /**
     * InPayType is separate from PayType and payway.
     */
    @Element(name="InPayType", required=false)
    public String InPayType;

    public String getInPayType() {
        return InPayType;
    }

    public void setInPayType(String inPayType) {
        InPayType = inPayType;
    }

  /**
   * SnOrderNo is one more order key, independent of the others.
   */
  @Element(name="SnOrderNo", required=false)
  public String SnOrderNo;

  public String getSnOrderNo() {
    return SnOrderNo;
  }

  public void setSnOrderNo(String snOrderNo) {
    SnOrderNo = snOrderNo;
  }

  /**
   * The element Cusno differs from CusNo only in the case of one letter. Both can be sent, each
   * through its own accessors.
   */
  @Element(name="Cusno", required=false)
  public String Cusno;

  public String getCusno() {
    return Cusno;
  }

  public void setCusno(String cusno) {
    Cusno = cusno;
  }

  /**
   * The setter assigns through this.SCusTel because the parameter has the same name.
   */
  @Element(name="SCusTel", required=false)
  public String SCusTel;

  public String getSCusTel() {
    return SCusTel;
  }

  public void setSCusTel(String SCusTel) {
    this.SCusTel = SCusTel;
  }

  /**
   * Rtel is separate from ReceivTel and ReceiveTel.
   */
  @Element(name="Rtel", required=false)
  public String Rtel;

  public String getRtel() {
    return Rtel;
  }

  public void setRtel(String rtel) {
    Rtel = rtel;
  }

  /**
   * Sets userName, password, type, cusNo, cusName, cusTel, cusMobile and sendTime to empty
   * strings, and leaves every other field as it was. After the call these eight are written as
   * empty elements instead of being skipped, and toString shows '' for them instead of 'null'. It
   * overwrites earlier values: calling setUserName("u1") first and then attributeInit leaves
   * userName empty, so set these fields after calling it.
   */
  public void attributeInit(){
    userName = "" ;
    password = "";
    type = "";
    cusNo = "";
    cusName ="";
    cusTel = "";
    cusMobile = "";
    sendTime = "";
  }

  /**
   * These fields are declared after attributeInit, which Java allows because an instance method
   * can use fields declared anywhere in the class.
   */
  @Element(name="CusNo", required=false)
  public String cusNo;
  @Element(name="CusName", required=false)
  public String cusName;
  @Element(name="CusTel", required=false)
  public String cusTel;
  @Element(name="CusMobile", required=false)
  public String cusMobile;
  @Element(name="SendTime", required=false)
  public String sendTime;
  /**
   * bsid, sType, wType and wCity keep lowercase-led element names. Incoming XML must match their
   * case exactly.
   */
  @Element(name="bsid", required=false)
  public String bsid;
  @Element(name="sType", required=false)
  public String sType;
  @Element(name="wType", required=false)
  public String wType;
  @Element(name="wCity", required=false)
  public String wCity;
  @Element(name="Otype", required=false)
  public String Otype;
  /**
   * The element orderno is all lowercase, unlike OrderNo, so the two never bind to the same
   * incoming element.
   */
  @Element(name="orderno", required=false)
  public String orderno;
  @Element(name="MaterialNum", required=false)
  public String MaterialNum;
  @Element(name="MaterialBat", required=false)
  public String MaterialBat;
  @Element(name="Location", required=false)
    public String Location;



  /**
   * Builds the text by string concatenation over 43 fields, in a fixed order that does not follow
   * the declaration order. A null field prints as the word null, so a fresh instance gives
   * userName='null'. After attributeInit it gives userName=''. Any field not listed, such as
   * FlightNo, never appears in the output.
   */
  @Override
  public String toString() {
    // Each value is wrapped in single quotes without escaping. A value that itself contains a
    // quote, such as O'Neil, makes the boundaries in the printed text ambiguous.
    return "ReqHeader{" +
        "userName='" + userName + '\'' +
        ", PreTime='" + PreTime + '\'' +
        ", password='" + password + '\'' +
        ", NewPassword='" + NewPassword + '\'' +
        ", type='" + type + '\'' +
        ", cusNo='" + cusNo + '\'' +
        ", cusName='" + cusName + '\'' +
        ", ReadType='" + ReadType + '\'' +
        ", ReadId='" + ReadId + '\'' +
        ", cusTel='" + cusTel + '\'' +
        ", cusMobile='" + cusMobile + '\'' +
        ", sendTime='" + sendTime + '\'' +
        ", bsid='" + bsid + '\'' +
        ", sType='" + sType + '\'' +
        ", wType='" + wType + '\'' +
        ", wCity='" + wCity + '\'' +
        ", City='" + City + '\'' +
        ", Otype='" + Otype + '\'' +
        ", orderno='" + orderno + '\'' +
        ", OrderNo='" + OrderNo + '\'' +
        ", MaterialNum='" + MaterialNum + '\'' +
        ", MaterialBat='" + MaterialBat + '\'' +
        ", Location='" + Location + '\'' +
        ", Pages='" + Pages + '\'' +
        ", StartDate='" + StartDate + '\'' +
        ", EndDate='" + EndDate + '\'' +
        ", Number='" + Number + '\'' +
        ", Money='" + Money + '\'' +
        ", CollecMon='" + CollecMon + '\'' +
        ", OrderIDs='" + OrderIDs + '\'' +
        ", TrackingNum='" + TrackingNum + '\'' +
        ", OrderID='" + OrderID + '\'' +
        ", UnusualType='" + UnusualType + '\'' +
        ", PickMon='" + PickMon + '\'' +
        ", BackNowMon='" + BackNowMon + '\'' +
        ", BackPickMon='" + BackPickMon + '\'' +
        ", UnusualRemark='" + UnusualRemark + '\'' +
        ", OrderDate='" + OrderDate + '\'' +
        ", ReceiveTel='" + ReceiveTel + '\'' +
        ", SendTel='" + SendTel + '\'' +
        ", Province='" + Province + '\'' +
        ", InPayType='" + InPayType + '\'' +
        ", PayInfo='" + PayInfo + '\'' +
        '}';
  }
}
