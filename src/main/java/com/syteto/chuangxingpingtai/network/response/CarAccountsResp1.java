/*
 * Holds one <InfoDetail> XML element as a plain object that Simple XML fills by reflection: each
 * public String field is bound to the child element of the same name. The getter and setter pairs
 * and toString only read or write those same fields and keep no other state, so reading a public
 * field and calling its getter give the same value. Every binding is optional, so a reply missing
 * an element leaves that field null rather than failing the read. No value is parsed, so counts,
 * weights, amounts and times stay as the raw text the server sent, and callers must convert and
 * null-check them before any arithmetic.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CarAccountsResp1 implements Serializable {
  /**
   * Every binding in this class sets required = false, so when the element is absent Simple skips
   * it and the field keeps its Java default of null instead of the read throwing.
   */
  @Element(name = "id", required = false)
  public  String id;
  @Element(name = "StartBran", required = false)
  public  String StartBran;  // 起始网点
  /**
   * The blank line below does not detach the annotation, because an annotation always applies to
   * the next declaration; EndBran is still bound to <EndBran>, and the same holds for every field
   * below written this way.
   */
  @Element(name = "EndBran", required = false)

  public  String EndBran; // 到达网点
  @Element(name = "DriverName", required = false)

  public  String DriverName;  //司机名字
  @Element(name = "CarNumber", required = false)

  public  String CarNumber;//车牌号码
  @Element(name = "CarNonMon", required = false)

  public  String CarNonMon;
  @Element(name = "CarPickMon", required = false)

  public  String CarPickMon;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    // Here, in setFYType and in setTHMon, the parameter has exactly the field's spelling, so this.
    // is needed to reach the field. In the other setters the lower-case parameter differs from the
    // capitalized field, so a bare assignment already targets the field.
    this.id = id;
  }

  /**
   * Annotated fields resume after the id accessors. Simple matches elements by name, not by where
   * the field sits in the class, so this split layout does not change which XML element fills
   * which field.
   */
  @Element(name = "CarBackMon", required = false)

  public  String CarBackMon;


  @Element(name = "CarOilcard", required = false)

  public  String CarOilcard;
  @Element(name = "CarTotalMon", required = false)

  public  String CarTotalMon;

  public String getStartBran() {
    return StartBran;
  }

  public void setStartBran(String startBran) {
    StartBran = startBran;
  }

  public String getEndBran() {
    return EndBran;
  }

  public void setEndBran(String endBran) {
    EndBran = endBran;
  }

  public String getDriverName() {
    return DriverName;
  }

  public void setDriverName(String driverName) {
    DriverName = driverName;
  }

  public String getCarNumber() {
    return CarNumber;
  }

  public void setCarNumber(String carNumber) {
    CarNumber = carNumber;
  }

  public String getCarNonMon() {
    return CarNonMon;
  }

  public void setCarNonMon(String carNonMon) {
    CarNonMon = carNonMon;
  }

  public String getCarPickMon() {
    return CarPickMon;
  }

  public void setCarPickMon(String carPickMon) {
    CarPickMon = carPickMon;
  }

  public String getCarBackMon() {
    return CarBackMon;
  }

  public void setCarBackMon(String carBackMon) {
    CarBackMon = carBackMon;
  }

  public String getCarOilcard() {
    return CarOilcard;
  }

  public void setCarOilcard(String carOilcard) {
    CarOilcard = carOilcard;
  }

  public String getCarTotalMon() {
    return CarTotalMon;
  }

  public void setCarTotalMon(String carTotalMon) {
    CarTotalMon = carTotalMon;
  }

  /**
   * UnLoadOP and the fields after it are declared further down. Java resolves fields by name
   * regardless of their textual order, so these accessors compile above their fields.
   */
  public String getUnLoadOP() {
    return UnLoadOP;
  }

  public void setUnLoadOP(String unLoadOP) {
    UnLoadOP = unLoadOP;
  }

  public String getUnLoadMon() {
    return UnLoadMon;
  }

  public void setUnLoadMon(String unLoadMon) {
    UnLoadMon = unLoadMon;
  }

  public String getTotalCount() {
    return TotalCount;
  }

  public void setTotalCount(String totalCount) {
    TotalCount = totalCount;
  }

  public String getTotalWeight() {
    return TotalWeight;
  }

  public void setTotalWeight(String totalWeight) {
    TotalWeight = totalWeight;
  }

  public String getOperatorTime() {
    return OperatorTime;
  }

  public void setOperatorTime(String operatorTime) {
    OperatorTime = operatorTime;
  }

  public String getStartTime() {
    return StartTime;
  }

  public void setStartTime(String startTime) {
    StartTime = startTime;
  }

  public String getRemark() {
    return Remark;
  }

  public void setRemark(String remark) {
    Remark = remark;
  }

  public String getShippingType() {
    return ShippingType;
  }

  public void setShippingType(String shippingType) {
    ShippingType = shippingType;
  }

  public String getLineCity() {
    return LineCity;
  }

  public void setLineCity(String lineCity) {
    LineCity = lineCity;
  }

  public String getDistrNumber() {
    return DistrNumber;
  }

  public void setDistrNumber(String distrNumber) {
    DistrNumber = distrNumber;
  }

  public String getFYType() {
    return FYType;
  }

  public void setFYType(String FYType) {
    this.FYType = FYType;
  }

  public String getTotalSJTotalMon() {
    return TotalSJTotalMon;
  }

  public void setTotalSJTotalMon(String totalSJTotalMon) {
    TotalSJTotalMon = totalSJTotalMon;
  }

  public String getTHMon() {
    return THMon;
  }

  public void setTHMon(String THMon) {
    this.THMon = THMon;
  }

  public String getTotalCheckOPVal() {
    return TotalCheckOPVal;
  }

  public void setTotalCheckOPVal(String totalCheckOPVal) {
    TotalCheckOPVal = totalCheckOPVal;
  }

  public String getTotalGXMon() {
    return TotalGXMon;
  }

  public void setTotalGXMon(String totalGXMon) {
    TotalGXMon = totalGXMon;
  }

  public String getTotalCheckTranVal() {
    return TotalCheckTranVal;
  }

  public void setTotalCheckTranVal(String totalCheckTranVal) {
    TotalCheckTranVal = totalCheckTranVal;
  }

  public String getTotalCheckTranDispatchVal() {
    return TotalCheckTranDispatchVal;
  }

  public void setTotalCheckTranDispatchVal(String totalCheckTranDispatchVal) {
    TotalCheckTranDispatchVal = totalCheckTranDispatchVal;
  }

  public String getTotalCheckDispatchVal() {
    return TotalCheckDispatchVal;
  }

  public void setTotalCheckDispatchVal(String totalCheckDispatchVal) {
    TotalCheckDispatchVal = totalCheckDispatchVal;
  }

  public String getTotalTotalMon() {
    return TotalTotalMon;
  }

  public void setTotalTotalMon(String totalTotalMon) {
    TotalTotalMon = totalTotalMon;
  }

  public String getProfit() {
    return Profit;
  }

  public void setProfit(String profit) {
    Profit = profit;
  }

  /**
   * The remaining bound fields follow the accessors and are all plain Strings. For example,
   * <TotalWeight>12.5</TotalWeight> arrives as the text "12.5" and must be parsed before use, and
   * an absent <TotalWeight> leaves null.
   */
  @Element(name = "UnLoadOP", required = false)

  public  String UnLoadOP;
  @Element(name = "UnLoadMon", required = false)

  public  String UnLoadMon;
  @Element(name = "TotalCount", required = false)

  public  String TotalCount;
  @Element(name = "TotalWeight", required = false)

  public  String TotalWeight; //  总重量
  @Element(name = "OperatorTime", required = false)

  public  String OperatorTime;
  @Element(name = "StartTime", required = false)

  public  String StartTime;
  @Element(name = "Remark", required = false)

  public  String Remark;
  @Element(name = "ShippingType", required = false)

  public  String ShippingType;//  运输方式
  @Element(name = "LineCity", required = false)

  public  String LineCity;
  @Element(name = "DistrNumber", required = false)

  public  String DistrNumber;
  /**
   * Simple matches the name attribute exactly as written, case included, so FYType binds only to
   * <FYType> and not to a differently cased tag.
   */
  @Element(name = "FYType", required = false)

  public  String FYType; //费用类型
  @Element(name = "TotalSJTotalMon", required = false)

  public  String TotalSJTotalMon;
  @Element(name = "THMon", required = false)

  public  String THMon;
  @Element(name = "TotalCheckOPVal", required = false)

  public  String TotalCheckOPVal;
  @Element(name = "TotalGXMon", required = false)

  public  String TotalGXMon;
  @Element(name = "TotalCheckTranVal", required = false)

  public  String TotalCheckTranVal;
  @Element(name = "TotalCheckTranDispatchVal", required = false)

  public  String TotalCheckTranDispatchVal;
  @Element(name = "TotalCheckDispatchVal", required = false)

  public  String TotalCheckDispatchVal;
  @Element(name = "TotalTotalMon", required = false)

  public String TotalTotalMon;
  @Element(name = "Profit", required = false)

  public  String Profit;

  /**
   * Builds a fixed-order listing of all the fields with each value in single quotes. A missing
   * element prints as the word null inside the quotes, e.g. id='null', which looks the same as a
   * server value that is literally the text null.
   */
  @Override
  public String toString() {
    return "CarAccountsResp1{" +
            "id='" + id + '\'' +
            ", StartBran='" + StartBran + '\'' +
            ", EndBran='" + EndBran + '\'' +
            ", DriverName='" + DriverName + '\'' +
            ", CarNumber='" + CarNumber + '\'' +
            ", CarNonMon='" + CarNonMon + '\'' +
            ", CarPickMon='" + CarPickMon + '\'' +
            ", CarBackMon='" + CarBackMon + '\'' +
            ", CarOilcard='" + CarOilcard + '\'' +
            ", CarTotalMon='" + CarTotalMon + '\'' +
            ", UnLoadOP='" + UnLoadOP + '\'' +
            ", UnLoadMon='" + UnLoadMon + '\'' +
            ", TotalCount='" + TotalCount + '\'' +
            ", TotalWeight='" + TotalWeight + '\'' +
            ", OperatorTime='" + OperatorTime + '\'' +
            ", StartTime='" + StartTime + '\'' +
            ", Remark='" + Remark + '\'' +
            ", ShippingType='" + ShippingType + '\'' +
            ", LineCity='" + LineCity + '\'' +
            ", DistrNumber='" + DistrNumber + '\'' +
            ", FYType='" + FYType + '\'' +
            ", TotalSJTotalMon='" + TotalSJTotalMon + '\'' +
            ", THMon='" + THMon + '\'' +
            ", TotalCheckOPVal='" + TotalCheckOPVal + '\'' +
            ", TotalGXMon='" + TotalGXMon + '\'' +
            ", TotalCheckTranVal='" + TotalCheckTranVal + '\'' +
            ", TotalCheckTranDispatchVal='" + TotalCheckTranDispatchVal + '\'' +
            ", TotalCheckDispatchVal='" + TotalCheckDispatchVal + '\'' +
            ", TotalTotalMon='" + TotalTotalMon + '\'' +
            ", Profit='" + Profit + '\'' +
            '}';
  }
}
