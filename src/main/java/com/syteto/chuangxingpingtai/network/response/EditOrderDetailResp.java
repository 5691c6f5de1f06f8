/*
 * Maps an InfoDetail element onto a flat set of order fields: customer and recipient details,
 * cargo, weight and volume, eight amount fields, payment and handling flags, and ten numbered Info
 * slots. Every element is declared not required, so any subset may appear, and each absent one
 * leaves its field null. All values, including amount, weight and count fields, are kept as raw
 * strings, and parsing and validation belong to callers. Simple XML binds through the annotated
 * public fields, so the getters and setters play no part in reading.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class EditOrderDetailResp {
    /**
     * ID sits beside OrderNo as its own element. Nothing here links the two, and both are plain
     * optional strings.
     */
    @Element(name = "ID", required = false)
    public String ID;

    /**
     * 订单号
     */
    @Element(name = "OrderNo", required = false)
    public String OrderNo;

    /**
     * 客户编号
     */
    @Element(name = "CusNo", required = false)
    public String CusNo;

    /**
     * 客户名称
     */
    @Element(name = "SCusName", required = false)
    public String SCusName;

    /**
     * SPersonName, like the other uncommented fields, is optional text read verbatim from the
     * element of the same name.
     */
    @Element(name = "SPersonName", required = false)
    public String SPersonName;

    /**
     * 客户电话
     */
    @Element(name = "SCusTel", required = false)
    public String SCusTel;

    /**
     * 地址
     */
    @Element(name = "sCusAdd", required = false)
    public String sCusAdd;

    /**
     * 收货人
     */
    @Element(name = "SrName", required = false)
    public String SrName;

    /**
     * 身份证
     */
    @Element(name = "SrCard", required = false)
    public String SrCard;

    /**
     * 出发场站
     */
    @Element(name = "CusStation", required = false)
    public String CusStation;

    /**
     * 目的场站
     */
    @Element(name = "CusDest", required = false)
    public String CusDest;

    /**
     * 客户地区
     */
    @Element(name = "CusArea", required = false)
    public String CusArea;

    /**
     * 所属机构
     */
    @Element(name = "UnderCom", required = false)
    public String UnderCom;

    /**
     * 收件人
     */
    @Element(name = "RPersonName", required = false)
    public String RPersonName;

    /**
     * 收件公司
     */
    @Element(name = "RComName", required = false)
    public String RComName;

    /**
     * 收件电话
     */
    @Element(name = "RCusTel", required = false)
    public String RCusTel;

    /**
     * 收件地址
     */
    @Element(name = "RCusAdd", required = false)
    public String RCusAdd;

    /**
     * 货物名称
     */
    @Element(name = "CargoName", required = false)
    public String CargoName;

    /**
     * 货物件数
     */
    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;

    /**
     * SendPortNo and ReceivPortNo are read and stored but, unlike most fields, are left out of
     * toString. Their values show only through the getters.
     */
    @Element(name = "SendPortNo", required = false)
    public String SendPortNo;

    @Element(name = "ReceivPortNo", required = false)
    public String ReceivPortNo;

    /**
     * Province is an optional string with no format check. An absent element leaves it null rather
     * than empty.
     */
    @Element(name = "Province", required = false)
    public String Province;

    /**
     * The element name hwbz is matched exactly, lowercase included. XML names are case-sensitive,
     * so an element spelled Hwbz would not bind to this field.
     */
    @Element(name = "hwbz", required = false)
    public String hwbz;

    /**
     * Info1 through Info10 are ten optional free-text slots, each read one-to-one from the element
     * of the same name. None of them appears in toString.
     */
    @Element(name = "Info1", required = false)
    public String Info1;

    @Element(name = "Info2", required = false)
    public String Info2;

    @Element(name = "Info3", required = false)
    public String Info3;

    @Element(name = "Info4", required = false)
    public String Info4;

    @Element(name = "Info5", required = false)
    public String Info5;

    @Element(name = "Info6", required = false)
    public String Info6;

    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;
    /**
     * PayInfo is held apart from Payment. Both are independent optional strings, and nothing here
     * keeps them consistent.
     */
    @Element(name = "PayInfo", required = false)
    public String PayInfo;
    /**
     * InsuredVal and InsuranceMon are kept as text, so a value such as 1000.00 stays the string
     * "1000.00" until a caller parses it.
     */
    @Element(name = "InsuredVal", required = false)
    public String InsuredVal;
    @Element(name = "InsuranceMon", required = false)
    public String InsuranceMon;

    /**
     * 代收货款
     */
    @Element(name = "dshk", required = false)
    public String dshk;

    /**
     * 重量
     */
    @Element(name = "Wet", required = false)
    public String Wet;

    /**
     * 体积
     */
    @Element(name = "Vol", required = false)
    public String Vol;

    /**
     * 金额1
     */
    @Element(name = "Mon1", required = false)
    public String Mon1;

    /**
     * 金额2
     */
    @Element(name = "Mon2", required = false)
    public String Mon2;

    /**
     * 金额3
     */
    @Element(name = "Mon3", required = false)
    public String Mon3;

    /**
     * 金额4
     */
    @Element(name = "Mon4", required = false)
    public String Mon4;

    /**
     * 金额5
     */
    @Element(name = "Mon5", required = false)
    public String Mon5;

    /**
     * 金额6
     */
    @Element(name = "Mon6", required = false)
    public String Mon6;

    /**
     * 金额7
     */
    @Element(name = "Mon7", required = false)
    public String Mon7;

    /**
     * 金额8
     */
    @Element(name = "Mon8", required = false)
    public String Mon8;

    /**
     * 计算方式
     */
    @Element(name = "js", required = false)
    public String js;

    /**
     * 运输方式
     */
    @Element(name = "ysfs", required = false)
    public String ysfs;

    /**
     * 收付方式
     */
    @Element(name = "Payment", required = false)
    public String Payment;

    /**
     * 是否控仓
     */
    @Element(name = "IsControl", required = false)
    public String IsControl;

    /**
     * 揽收时间
     */
    @Element(name = "AgeTime", required = false)
    public String AgeTime;

    /**
     * 是否上门
     */
    @Element(name = "sfsh", required = false)
    public String sfsh;

    /**
     * 非回
     */
    @Element(name = "NonReturn", required = false)
    public String NonReturn;

    /**
     * 带回
     */
    @Element(name = "OwReturn", required = false)
    public String OwReturn;

    /**
     * 货物备注
     */
    @Element(name = "Remark", required = false)
    public String Remark;

    /**
     * 客户来源
     */
    @Element(name = "CollectType", required = false)
    public String CollectType;

    /**
     * DevelopDate is a raw string with no date parsing here, so its format is whatever the reply
     * sends.
     */
    @Element(name = "DevelopDate", required = false)
    public String DevelopDate;

    /**
     * Sales, like DevelopDate, is read but not printed by toString.
     */
    @Element(name = "Sales", required = false)
    public String Sales;

    /**
     * Accessors run in a different order from the field declarations. They are plain reads and
     * writes with no checks, so their order carries no meaning.
     */
    public String getDevelopDate() {
        return DevelopDate;
    }

    public void setDevelopDate(String developDate) {
        DevelopDate = developDate;
    }

    public String getSendPortNo() {
        return SendPortNo;
    }

    public void setSendPortNo(String sendPortNo) {
        SendPortNo = sendPortNo;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    public String getReceivPortNo() {
        return ReceivPortNo;
    }

    public void setReceivPortNo(String receivPortNo) {
        ReceivPortNo = receivPortNo;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getHwbz() {
        return hwbz;
    }

    public void setHwbz(String hwbz) {
        this.hwbz = hwbz;
    }

    /**
     * Getters hand back the stored reference, which is null whenever the matching element was
     * absent, so callers must null-check before use.
     */
    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    public String getPayInfo() {
        return PayInfo;
    }

    public void setPayInfo(String payInfo) {
        PayInfo = payInfo;
    }

    /**
     * InsuredVal comes back as unparsed text, so the caller must handle null or non-numeric
     * content when converting it to a number.
     */
    public String getInsuredVal() {
        return InsuredVal;
    }

    public void setInsuredVal(String insuredVal) {
        InsuredVal = insuredVal;
    }

    public String getInsuranceMon() {
        return InsuranceMon;
    }

    public void setInsuranceMon(String insuranceMon) {
        InsuranceMon = insuranceMon;
    }

    public String getID() {
        return ID;
    }

    /**
     * setID uses this.ID because the parameter has exactly the field's name. Without this., the
     * assignment would only overwrite the parameter.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    /**
     * Setters for capitalised fields such as OrderNo assign without this. This works only because
     * the lowercase parameter name differs from the field.
     */
    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getSCusName() {
        return SCusName;
    }

    public void setSCusName(String SCusName) {
        this.SCusName = SCusName;
    }

    public String getSPersonName() {
        return SPersonName;
    }

    public void setSPersonName(String SPersonName) {
        this.SPersonName = SPersonName;
    }

    public String getSCusTel() {
        return SCusTel;
    }

    public void setSCusTel(String SCusTel) {
        this.SCusTel = SCusTel;
    }

    /**
     * getsCusAdd and setsCusAdd keep the lowercase s of the field sCusAdd, unlike the getSCusTel
     * style used for SCusTel. Parsing is unaffected because binding goes through the field
     * annotation.
     */
    public String getsCusAdd() {
        return sCusAdd;
    }

    public void setsCusAdd(String sCusAdd) {
        this.sCusAdd = sCusAdd;
    }

    public String getSrName() {
        return SrName;
    }

    public void setSrName(String srName) {
        SrName = srName;
    }

    /**
     * SrCard is returned unmasked, and toString also prints it in full.
     */
    public String getSrCard() {
        return SrCard;
    }

    public void setSrCard(String srCard) {
        SrCard = srCard;
    }

    /**
     * CusStation and CusDest are separate optional strings. Nothing checks that they differ or
     * that both are present.
     */
    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        CusArea = cusArea;
    }

    public String getUnderCom() {
        return UnderCom;
    }

    public void setUnderCom(String underCom) {
        UnderCom = underCom;
    }

    /**
     * RPersonName, RComName, RCusTel and RCusAdd are independent fields, and an InfoDetail may
     * carry any subset of them.
     */
    public String getRPersonName() {
        return RPersonName;
    }

    public void setRPersonName(String RPersonName) {
        this.RPersonName = RPersonName;
    }

    public String getRComName() {
        return RComName;
    }

    public void setRComName(String RComName) {
        this.RComName = RComName;
    }

    public String getRCusTel() {
        return RCusTel;
    }

    public void setRCusTel(String RCusTel) {
        this.RCusTel = RCusTel;
    }

    public String getRCusAdd() {
        return RCusAdd;
    }

    public void setRCusAdd(String RCusAdd) {
        this.RCusAdd = RCusAdd;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
    }

    /**
     * ReturnNum holds the count as text, so "3" and "03" are different strings here even though
     * both read as three.
     */
    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getDshk() {
        return dshk;
    }

    public void setDshk(String dshk) {
        this.dshk = dshk;
    }

    /**
     * Wet and Vol are returned as text, and any arithmetic on them needs a parse that the caller
     * performs.
     */
    public String getWet() {
        return Wet;
    }

    public void setWet(String wet) {
        Wet = wet;
    }

    public String getVol() {
        return Vol;
    }

    public void setVol(String vol) {
        Vol = vol;
    }

    /**
     * Mon1 through Mon8 are independent strings that nothing here sums or cross-checks. A caller
     * needing a total must parse each one, e.g. "10" and "5.5" giving 15.5.
     */
    public String getMon1() {
        return Mon1;
    }

    public void setMon1(String mon1) {
        Mon1 = mon1;
    }

    public String getMon2() {
        return Mon2;
    }

    public void setMon2(String mon2) {
        Mon2 = mon2;
    }

    public String getMon3() {
        return Mon3;
    }

    public void setMon3(String mon3) {
        Mon3 = mon3;
    }

    public String getMon4() {
        return Mon4;
    }

    public void setMon4(String mon4) {
        Mon4 = mon4;
    }

    public String getMon5() {
        return Mon5;
    }

    public void setMon5(String mon5) {
        Mon5 = mon5;
    }

    public String getMon6() {
        return Mon6;
    }

    public void setMon6(String mon6) {
        Mon6 = mon6;
    }

    public String getMon7() {
        return Mon7;
    }

    public void setMon7(String mon7) {
        Mon7 = mon7;
    }

    public String getMon8() {
        return Mon8;
    }

    public void setMon8(String mon8) {
        Mon8 = mon8;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    /**
     * ysfs and js are lowercase element names bound exactly as written. Their getters capitalise
     * only the first letter.
     */
    public String getYsfs() {
        return ysfs;
    }

    public void setYsfs(String ysfs) {
        this.ysfs = ysfs;
    }

    /**
     * Payment is returned as stored, and the codes it may hold are not checked here.
     */
    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    /**
     * IsControl is a string, not a boolean, so a test must compare its text against whatever value
     * the reply uses. Calling equals on the returned value throws when it is null, so put the
     * literal first.
     */
    public String getIsControl() {
        return IsControl;
    }

    public void setIsControl(String isControl) {
        IsControl = isControl;
    }

    /**
     * AgeTime is returned verbatim, with no time parsing or time-zone handling.
     */
    public String getAgeTime() {
        return AgeTime;
    }

    public void setAgeTime(String ageTime) {
        AgeTime = ageTime;
    }

    /**
     * Like the other flag fields, sfsh is a raw string and needs a text comparison rather than a
     * boolean test.
     */
    public String getSfsh() {
        return sfsh;
    }

    public void setSfsh(String sfsh) {
        this.sfsh = sfsh;
    }

    /**
     * NonReturn and OwReturn are separate strings, and nothing here stops both from being set at
     * once.
     */
    public String getNonReturn() {
        return NonReturn;
    }

    public void setNonReturn(String nonReturn) {
        NonReturn = nonReturn;
    }

    public String getOwReturn() {
        return OwReturn;
    }

    public void setOwReturn(String owReturn) {
        OwReturn = owReturn;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCollectType() {
        return CollectType;
    }

    public void setCollectType(String collectType) {
        CollectType = collectType;
    }

    /**
     * Prints ID through CollectType in declaration order, each single-quoted, with null shown as
     * 'null'. It omits SendPortNo, ReceivPortNo, Province, hwbz, Info1 to Info10, PayInfo,
     * InsuredVal, InsuranceMon, DevelopDate and Sales, so a log of this string does not show them.
     */
    @Override
    public String toString() {
        return "EditOrderDetailResp{" +
                "ID='" + ID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CusNo='" + CusNo + '\'' +
                ", SCusName='" + SCusName + '\'' +
                ", SPersonName='" + SPersonName + '\'' +
                ", SCusTel='" + SCusTel + '\'' +
                ", sCusAdd='" + sCusAdd + '\'' +
                ", SrName='" + SrName + '\'' +
                ", SrCard='" + SrCard + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", CusArea='" + CusArea + '\'' +
                ", UnderCom='" + UnderCom + '\'' +
                ", RPersonName='" + RPersonName + '\'' +
                ", RComName='" + RComName + '\'' +
                ", RCusTel='" + RCusTel + '\'' +
                ", RCusAdd='" + RCusAdd + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", dshk='" + dshk + '\'' +
                ", Wet='" + Wet + '\'' +
                ", Vol='" + Vol + '\'' +
                ", Mon1='" + Mon1 + '\'' +
                ", Mon2='" + Mon2 + '\'' +
                ", Mon3='" + Mon3 + '\'' +
                ", Mon4='" + Mon4 + '\'' +
                ", Mon5='" + Mon5 + '\'' +
                ", Mon6='" + Mon6 + '\'' +
                ", Mon7='" + Mon7 + '\'' +
                ", Mon8='" + Mon8 + '\'' +
                ", js='" + js + '\'' +
                ", ysfs='" + ysfs + '\'' +
                ", Payment='" + Payment + '\'' +
                ", IsControl='" + IsControl + '\'' +
                ", AgeTime='" + AgeTime + '\'' +
                ", sfsh='" + sfsh + '\'' +
                ", NonReturn='" + NonReturn + '\'' +
                ", OwReturn='" + OwReturn + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CollectType='" + CollectType + '\'' +
                '}';
    }
}
