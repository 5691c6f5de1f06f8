/*
 * Carries the SHIPMENT part of an upload request as a flat set of string fields, each mapped by
 * Simple XML to the element named in its annotation. Every element is optional: null fields are
 * left out when writing, and missing elements leave fields at their starting value when reading.
 * Only longitude and latitude start non-null, as empty strings, so they are always written unless
 * set to null. The class holds data only and neither validates nor converts any value.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SHIPMENT")
public class ScanUploadReqBody {

    /**
     * Each field keeps the exact tag spelling in its annotation, so renaming a Java field alone
     * leaves the wire format unchanged, but changing the annotation name changes what the server
     * receives.
     */
    @Element(name = "smlx", required = false)
    public String smlx;

    @Element(name = "ysh", required = false)
    public String ysh;

    @Element(name = "psqmdz", required = false)//签名地址
    public String psqmdz;

    @Element(name = "csbh", required = false)
    public String csbh;

    @Element(name = "bqbh", required = false)
    public String bqbh;

    /**
     * Weight is held as text, so the caller picks the number format; no parsing or unit handling
     * happens here.
     */
    @Element(name = "zl", required = false)//重量
    public String zl;

    /**
     * The scan time is whatever string the caller sets; nothing here fills it in automatically or
     * checks its format.
     */
    @Element(name = "smsj", required = false)//扫描时间
    public String smsj;
    /**
     * The photo travels as a single string value; how the image is turned into that string is
     * decided by the caller.
     */
    @Element(name = "UnderPhoto", required = false)//拍照
    public String underPhoto;
    /**
     * Because it starts as an empty string, an unset position is still sent as an empty Longitude
     * element rather than omitted.
     */
    @Element(name = "Longitude", required = false)//经度
    public String longitude = "";
    /**
     * The tag here is lower-case latitude while the other coordinate's tag is capitalised
     * Longitude; the XML carries exactly these spellings.
     */
    @Element(name = "latitude", required = false)//纬度
    public String latitude = "";
    /**
     * guid starts null, so it is omitted unless the caller assigns one; this class never generates
     * it.
     */
    @Element(name = "guid", required = false)//UUID
    public String guid;

    @Element(name = "hmname", required = false)
    public String hmname;

    @Element(name = "khbank", required = false)
    public String khbank;

    @Element(name = "zhno", required = false)
    public String zhno;

    @Element(name = "tmobile", required = false)
    public String tmobile;


    /**
     * ID, CarType and the later capitalised fields use the XML tag itself as the field name.
     */
    @Element(name = "ID", required = false)
    public String ID;

    /**
     * Amounts such as qpay, xpay, PickPay and AddDeliveryMon are text; any summing or rounding is
     * left to the code that sets or reads them.
     */
    @Element(name = "qpay", required = false)
    public String qpay;

    @Element(name = "xpay", required = false)
    public String xpay;

    @Element(name = "CarType", required = false)
    public String CarType;

    @Element(name = "Tel", required = false)
    public String Tel;

    @Element(name = "DriverName", required = false)
    public String DriverName;

    @Element(name = "Carno", required = false)
    public String Carno;

    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "SignType", required = false)
    public String SignType;

    @Element(name = "ReturnOrder", required = false)
    public String ReturnOrder;

    @Element(name = "PickPay", required = false)
    public String PickPay;

    @Element(name = "AddDeliveryMon", required = false)
    public String AddDeliveryMon;

    @Element(name = "SignTime", required = false)
    public String SignTime;

    /**
     * ScanNum is a string like every other field, so a count must be converted to text before it
     * is set.
     */
    @Element(name = "ScanNum", required = false)
    public String ScanNum;

    @Element(name = "PayInfo", required = false)
    public String PayInfo;

    public String getScanNum() {
        return ScanNum;
    }

    public void setScanNum(String scanNum) {
        ScanNum = scanNum;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String signTime) {
        SignTime = signTime;
    }

    public String getAddDeliveryMon() {
        return AddDeliveryMon;
    }

    public void setAddDeliveryMon(String addDeliveryMon) {
        AddDeliveryMon = addDeliveryMon;
    }

    public String getPickPay() {
        return PickPay;
    }

    public void setPickPay(String pickPay) {
        PickPay = pickPay;
    }

    public String getReturnOrder() {
        return ReturnOrder;
    }

    public void setReturnOrder(String returnOrder) {
        ReturnOrder = returnOrder;
    }

    public String getSignType() {
        return SignType;
    }

    public void setSignType(String signType) {
        SignType = signType;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getCarno() {
        return Carno;
    }

    public void setCarno(String carno) {
        Carno = carno;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so this.ID is needed to assign it.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSmlx() {
        return smlx;
    }

    public void setSmlx(String smlx) {
        this.smlx = smlx;
    }

    public String getYsh() {
        return ysh;
    }

    public String getQpay() {
        return qpay;
    }

    public void setQpay(String qpay) {
        this.qpay = qpay;
    }

    public String getXpay() {
        return xpay;
    }

    public void setXpay(String xpay) {
        this.xpay = xpay;
    }

    public void setYsh(String ysh) {
        this.ysh = ysh;
    }

    public String getPsqmdz() {
        return psqmdz;
    }

    public void setPsqmdz(String psqmdz) {
        this.psqmdz = psqmdz;
    }

    public String getCsbh() {
        return csbh;
    }

    public String getHmname() {
        return hmname;
    }

    public void setHmname(String hmname) {
        this.hmname = hmname;
    }

    public String getKhbank() {
        return khbank;
    }

    public void setKhbank(String khbank) {
        this.khbank = khbank;
    }

    public String getZhno() {
        return zhno;
    }

    public void setZhno(String zhno) {
        this.zhno = zhno;
    }

    public String getTmobile() {
        return tmobile;
    }

    public void setTmobile(String tmobile) {
        this.tmobile = tmobile;
    }


    public void setCsbh(String csbh) {
        this.csbh = csbh;
    }

    public String getBqbh() {
        return bqbh;
    }

    public void setBqbh(String bqbh) {
        this.bqbh = bqbh;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getSmsj() {
        return smsj;
    }

    public void setSmsj(String smsj) {
        this.smsj = smsj;
    }

    public String getUnderPhoto() {
        return underPhoto;
    }

    public void setUnderPhoto(String underPhoto) {
        this.underPhoto = underPhoto;
    }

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

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getPayInfo() {
        return PayInfo;
    }

    /**
     * The parameter name matches the field, so the this. prefix is what keeps the assignment on
     * the field.
     */
    public void setPayInfo(String PayInfo) {
        this.PayInfo = PayInfo;
    }

    /**
     * Prints smlx through latitude, then hmname to xpay, and guid last. CarType, Tel, DriverName,
     * Carno, Note, SignType, ReturnOrder, PickPay, AddDeliveryMon, SignTime, ScanNum and PayInfo
     * are not included, so they do not show in this text.
     */
    @Override
    public String toString() {
        return "ScanUploadReqBody{" +
                "smlx='" + smlx + '\'' +
                ", ysh='" + ysh + '\'' +
                ", psqmdz='" + psqmdz + '\'' +
                ", csbh='" + csbh + '\'' +
                ", bqbh='" + bqbh + '\'' +
                ", zl='" + zl + '\'' +
                ", smsj='" + smsj + '\'' +
                ", underPhoto='" + underPhoto + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", hmname='" + hmname + '\'' +
                ", khbank='" + khbank + '\'' +
                ", zhno='" + zhno + '\'' +
                ", tmobile='" + tmobile + '\'' +
                ", ID='" + ID + '\'' +
                ", qpay='" + qpay + '\'' +
                ", xpay='" + xpay + '\'' +
                ", guid='" + guid + '\'' +
                '}';
    }
}
