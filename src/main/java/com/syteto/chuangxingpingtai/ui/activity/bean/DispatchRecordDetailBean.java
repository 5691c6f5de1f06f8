/*
 * Holds the detail of one registered shipment record as fifteen text fields: identifiers, carrier,
 * sender and contact details, counts, weight, volume, addresses and a station value. The
 * constructor takes them in field order, and every field has a getter and setter with no checks,
 * so any value may be null or an unparsed number. toString prints all fifteen fields for logging.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class DispatchRecordDetailBean implements Serializable {
    private String OrderId;//文件夹ID
    private String TrackingNum;//运单号
    private String CompanyName;//快递公司
    private String SendPerson;//发货人
    private String SPPhone;//发货人电话
    private String Num;//件数
    /**
     * Weight and volume are held as text, so a caller computing totals must parse them and handle
     * null or non-numeric values itself. No unit conversion happens here.
     */
    private String Weight;//重量 -kg
    private String Volume;//体积 -m3
    private String ReturnNum;//回单件数
    private String Note;//发货内容 备注
    private String Contact;//联系人
    private String CPhone;//联系人电话
    private String SendAdd;//发货人地址
    private String ReceivAdd;//收货人地址
    private String Lei;//登记人所在站点 id

    /**
     * Fifteen String parameters bind by position, so callers must follow exactly this order,
     * because swapped arguments compile and go unnoticed. Parameter names equal the field names,
     * which is why every assignment uses this.
     */
    public DispatchRecordDetailBean(String OrderId,String TrackingNum,String CompanyName,String SendPerson,String SPPhone,String Num,String Weight,String Volume,String ReturnNum,String Note,String Contact,String CPhone,String SendAdd,String ReceivAdd,String Lei){
        this.OrderId=OrderId;
        this.TrackingNum=TrackingNum;
        this.CompanyName=CompanyName;
        this.SendPerson=SendPerson;
        this.SPPhone=SPPhone;
        this.Num=Num;
        this.Weight=Weight;
        this.Volume=Volume;
        this.ReturnNum=ReturnNum;
        this.Note=Note;
        this.Contact=Contact;
        this.CPhone=CPhone;
        this.SendAdd=SendAdd;
        this.ReceivAdd=ReceivAdd;
        this.Lei=Lei;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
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

    /**
     * The parameter shares the field's exact name, so this. is needed here. Most other setters
     * take a lower-case parameter and assign the capitalised field without it.
     */
    public void setSPPhone(String SPPhone) {
        this.SPPhone = SPPhone;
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

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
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
     * Same naming case as setSPPhone: without this. the parameter would be assigned to itself and
     * the field left unchanged.
     */
    public void setCPhone(String CPhone) {
        this.CPhone = CPhone;
    }

    public String getSendAdd() {
        return SendAdd;
    }

    public void setSendAdd(String sendAdd) {
        SendAdd = sendAdd;
    }

    public String getReceivAdd() {
        return ReceivAdd;
    }

    public void setReceivAdd(String receivAdd) {
        ReceivAdd = receivAdd;
    }

    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    @Override
    public String toString() {
        return "DispatchRecordDetailBean{" +
                "OrderId='" + OrderId + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", SendPerson='" + SendPerson + '\'' +
                ", SPPhone='" + SPPhone + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", Note='" + Note + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CPhone='" + CPhone + '\'' +
                ", SendAdd='" + SendAdd + '\'' +
                ", ReceivAdd='" + ReceivAdd + '\'' +
                ", Lei='" + Lei + '\'' +
                '}';
    }
}
