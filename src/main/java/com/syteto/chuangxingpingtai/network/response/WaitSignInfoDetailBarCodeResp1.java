/*
 * Holds one dispatch-order entry from the barcode check reply. Every mapped element is optional
 * text, so a missing element leaves its field null, and amounts, counts and dates arrive unparsed.
 * Simple XML reads the class through annotations on its public fields, and the getter and setter
 * pairs expose the same fields bean-style. Tag is the one field not taken from XML: it starts
 * false and changes only through setTag or direct assignment. Because the class is Serializable,
 * Tag travels with the rest of the object when it is serialized.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name matches the InfoDetail entry name that the list in WaitSignInfoDetailBarCodeResp
 * expects, so each such element becomes one instance.
 */
@Root(name = "InfoDetail")
public class WaitSignInfoDetailBarCodeResp1 implements Serializable {

    /**
     * Every element here has required = false, so a reply that omits any of them still
     * deserializes; the field stays null, and callers must null-check before use.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;                          //单号
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;                      //物流单号
    /**
     * Num is text, not an int, so a blank or non-numeric value never fails deserialization; any
     * parsing, and any failure of it, happens in the caller.
     */
    @Element(name = "Num", required = false)
    public String Num;                              //件数
    /**
     * PickMon, CollectingMon and SumPrice are monetary amounts kept as strings. No arithmetic
     * links them in this class, so SumPrice is whatever the reply sends and is not recomputed from
     * the other two.
     */
    @Element(name = "PickMon", required = false)
    public String PickMon;                          //运费
    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;                    //代收
    @Element(name = "SumPrice", required = false)
    public String SumPrice;                         //合计
    @Element(name = "Rphone", required = false)
    public String Rphone;                           //收件人电话
    @Element(name = "Remark", required = false)
    public String Remark;                           //备注
    @Element(name = "ReceiverPerson", required = false)
    public String ReceiverPerson;                   //收件人
    /**
     * PickToBillAllow is a flag held as text, so any test of it is a string comparison done by the
     * caller.
     */
    @Element(name = "PickToBillAllow", required = false)
    public String PickToBillAllow;                  //允许派件出账
    /**
     * EntrustDate is kept as received; the class applies and checks no date format.
     */
    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;                      //委托日期
    @Element(name = "Sender", required = false)
    public String Sender;                           //客户
    @Element(name = "SendTel", required = false)
    public String SendTel;                          //联系方式
    /**
     * Info1 to Info10 carry per-order service options as text; this class neither defines nor
     * validates their values.
     */
    @Element(name = "Info1", required = false)
    public String Info1;                            //派送方式
    @Element(name = "Info2", required = false)
    public String Info2;                            //代收货款
    @Element(name = "Info3", required = false)
    public String Info3;                            //到付
    @Element(name = "Info4", required = false)
    public String Info4;                            //上楼
    @Element(name = "Info5", required = false)
    public String Info5;                            //装卸
    @Element(name = "Info6", required = false)
    public String Info6;                            //送货
    @Element(name = "Info7", required = false)
    public String Info7;                            //电话通知
    @Element(name = "Info8", required = false)
    public String Info8;                            //客服电话通知
    @Element(name = "Info9", required = false)
    public String Info9;                            //易碎品
    @Element(name = "Info10", required = false)
    public String Info10;                           //持证件领取
    /**
     * Read these two together. The threshold is a string, so comparing it with an amount means
     * parsing both values, and either field may be null when the reply omits it.
     */
    @Element(name = "CollectingPayPhoto", required = false)
    public String CollectingPayPhoto;               //代收货款要求提供拍照或签单凭证（是、否）
    @Element(name = "CollectingPayPhotoMon", required = false)
    public String CollectingPayPhotoMon;            //代收货款需拍照或签单凭证大于此金额，则需要提供（金额）
    /**
     * PickMonBarCode and PickMonBarCodeMon follow the same pattern for the freight amount: the
     * threshold string must be parsed before it is compared with PickMon, and either field may be
     * null.
     */
    @Element(name = "PickMonBarCode", required = false)
    public String PickMonBarCode;                   //运费条码
    @Element(name = "PickMonBarCodeMon", required = false)
    public String PickMonBarCodeMon;                //运费条码大于此金额，则需要 输入运费条码

    /**
     * Tag has no Simple XML annotation, so it is never read from or written to the XML; it is
     * local state that starts false for every freshly deserialized entry.
     */
    public boolean Tag = false;                     //标记是否已确认

    /**
     * Bean-style accessor for Tag; the setter below is the only method here that changes it.
     */
    public boolean isTag() {
        return Tag;
    }

    /**
     * Marks or unmarks the entry; nothing else in the class reacts to the change.
     */
    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * The accessors below only read or replace the public fields, so direct field access and these
     * methods always see the same value.
     */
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

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getSumPrice() {
        return SumPrice;
    }

    public void setSumPrice(String sumPrice) {
        SumPrice = sumPrice;
    }

    public String getRphone() {
        return Rphone;
    }

    public void setRphone(String rphone) {
        Rphone = rphone;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getReceiverPerson() {
        return ReceiverPerson;
    }

    public void setReceiverPerson(String receiverPerson) {
        ReceiverPerson = receiverPerson;
    }

    public String getPickToBillAllow() {
        return PickToBillAllow;
    }

    public void setPickToBillAllow(String pickToBillAllow) {
        PickToBillAllow = pickToBillAllow;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getSendTel() {
        return SendTel;
    }

    public void setSendTel(String sendTel) {
        SendTel = sendTel;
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

    public String getCollectingPayPhoto() {
        return CollectingPayPhoto;
    }

    public void setCollectingPayPhoto(String collectingPayPhoto) {
        CollectingPayPhoto = collectingPayPhoto;
    }

    public String getCollectingPayPhotoMon() {
        return CollectingPayPhotoMon;
    }

    public void setCollectingPayPhotoMon(String collectingPayPhotoMon) {
        CollectingPayPhotoMon = collectingPayPhotoMon;
    }

    public String getPickMonBarCode() {
        return PickMonBarCode;
    }

    public void setPickMonBarCode(String pickMonBarCode) {
        PickMonBarCode = pickMonBarCode;
    }

    public String getPickMonBarCodeMon() {
        return PickMonBarCodeMon;
    }

    public void setPickMonBarCodeMon(String pickMonBarCodeMon) {
        PickMonBarCodeMon = pickMonBarCodeMon;
    }

    /**
     * Builds a one-line dump of the XML-mapped fields, printing null for any element the reply
     * left out.
     */
    @Override
    public String toString() {
        return "WaitSignInfoDetailBarCodeResp1{" +
                "OrderId='" + OrderId + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", SumPrice='" + SumPrice + '\'' +
                ", Rphone='" + Rphone + '\'' +
                ", Remark='" + Remark + '\'' +
                ", ReceiverPerson='" + ReceiverPerson + '\'' +
                ", PickToBillAllow='" + PickToBillAllow + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Sender='" + Sender + '\'' +
                ", SendTel='" + SendTel + '\'' +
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
                ", CollectingPayPhoto='" + CollectingPayPhoto + '\'' +
                ", CollectingPayPhotoMon='" + CollectingPayPhotoMon + '\'' +
                ", PickMonBarCode='" + PickMonBarCode + '\'' +
                ", PickMonBarCodeMon='" + PickMonBarCodeMon + '\'' +
                '}';
    }
}
