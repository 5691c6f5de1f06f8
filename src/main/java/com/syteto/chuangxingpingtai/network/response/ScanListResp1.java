/*
 * Holds one InfoDetail scan record, with every child element optional and kept as raw text. An
 * absent element leaves its field null, and nothing is converted into a date or number here. The
 * parser writes the public fields directly; the getters and setters only read and write those same
 * fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class ScanListResp1 {
    /**
     * ScanID and OrderId are two separate identifiers; each annotation name must match the element
     * name exactly, case included, or the value is silently left null because the element is
     * optional.
     */
    @Element(name = "ScanID",required = false)
    public String ScanID;
    @Element(name = "OrderId",required = false)
    public String OrderId;
    /**
     * ScanTime stays as the server's text, so callers that sort or compare by time must parse it
     * themselves and allow for null.
     */
    @Element(name = "ScanTime",required = false)
    public String ScanTime;
    @Element(name = "ScanType",required = false)
    public String ScanType;
    @Element(name = "OrderNo",required = false)
    public String OrderNo;
    /**
     * Branch, ConveyorCity, OPBranch and OP are kept as sent, with no lookup or validation in this
     * class.
     */
    @Element(name = "Branch",required = false)
    public String Branch;
    @Element(name = "ConveyorCity",required = false)
    public String ConveyorCity;
    @Element(name = "Remark1",required = false)
    public String Remark1;
    @Element(name = "OPBranch",required = false)
    public String OPBranch;
    @Element(name = "OP",required = false)
    public String OP;
    /**
     * Info1 through Info10 are ten generic text slots passed through unchanged; this class assigns
     * them no meaning.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    /**
     * Optional like the rest, so a reply without OrderBarCode leaves it null.
     */
    @Element(name = "OrderBarCode",required = false)
    public String OrderBarCode;

    /**
     * Every getter returns null for an element the reply lacked, so check before calling methods
     * on the result.
     */
    public String getOrderBarCode() {
        return OrderBarCode;
    }

    public void setOrderBarCode(String orderBarCode) {
        OrderBarCode = orderBarCode;
    }
    public String getScanID() {
        return ScanID;
    }

    public void setScanID(String scanID) {
        ScanID = scanID;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getScanTime() {
        return ScanTime;
    }

    public void setScanTime(String scanTime) {
        ScanTime = scanTime;
    }

    public String getScanType() {
        return ScanType;
    }

    public void setScanType(String scanType) {
        ScanType = scanType;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getConveyorCity() {
        return ConveyorCity;
    }

    public void setConveyorCity(String conveyorCity) {
        ConveyorCity = conveyorCity;
    }

    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String remark1) {
        Remark1 = remark1;
    }

    public String getOPBranch() {
        return OPBranch;
    }

    /**
     * The parameter shares the field's name, hence the this. prefix; setters whose parameter
     * starts lower case assign the field without it.
     */
    public void setOPBranch(String OPBranch) {
        this.OPBranch = OPBranch;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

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

    /**
     * Builds a debug string with each value in single quotes; a null field prints as 'null', which
     * looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "ScanListResp1{" +
                "ScanID='" + ScanID + '\'' +
                ", OrderId='" + OrderId + '\'' +
                ", ScanTime='" + ScanTime + '\'' +
                ", ScanType='" + ScanType + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", Branch='" + Branch + '\'' +
                ", ConveyorCity='" + ConveyorCity + '\'' +
                ", Remark1='" + Remark1 + '\'' +
                ", OPBranch='" + OPBranch + '\'' +
                ", OP='" + OP + '\'' +
                ", Info1='" + Info1 + '\'' +
                ", Info2='" + Info2 + '\'' +
                ", Info3='" + Info3 + '\'' +
                ", Info4='" + Info4 + '\'' +
                ", Info5='" + Info5 + '\'' +
                ", Info6='" + Info6 + '\'' +
                ", Info7='" + Info7 + '\'' +
                ", Info8='" + Info8 + '\'' +
                ", Info9='" + Info9 + '\'' +
                ", Info10='" + Info10 + '\'' +
                '}';
    }
}
