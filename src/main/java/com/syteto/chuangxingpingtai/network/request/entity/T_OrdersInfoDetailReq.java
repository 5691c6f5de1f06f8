/*
 * Describes one T_OrdersInfoDetail entry inside the list that T_OrdersInfoReq holds. Every field
 * is an optional string whose annotation sits on the public field itself, so Simple XML reads and
 * writes the fields directly, and the getters and setters are only another way to reach the same
 * storage. A field left null is skipped when writing, and an element missing from the input leaves
 * its field null. Amounts are kept as text, so number format and rounding are left to whoever
 * fills them.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @Description: 提单信息的描述-----------直送
 */
@Root(name = "T_OrdersInfoDetail")
public class T_OrdersInfoDetailReq {

    /**
     * A no-argument constructor lets Simple XML create one entry for each T_OrdersInfoDetail
     * element it reads.
     */
    public T_OrdersInfoDetailReq() {
    }

    /**
     * Mon1 through Mon15 are fifteen independent optional slots, each mapped to an element of the
     * same name; renaming a field's name attribute changes the XML that is produced.
     */
    @Element(name = "Mon1", required = false)
    public String Mon1;

    @Element(name = "Mon2", required = false)
    public String Mon2;

    @Element(name = "Mon3", required = false)
    public String Mon3;

    @Element(name = "Mon4", required = false)
    public String Mon4;


    @Element(name = "Mon5", required = false)
    public String Mon5;

    @Element(name = "Mon6", required = false)
    public String Mon6;


    @Element(name = "Mon7", required = false)
    public String Mon7;


    @Element(name = "Mon8", required = false)
    public String Mon8;


    @Element(name = "Mon9", required = false)
    public String Mon9;


    @Element(name = "Mon10", required = false)
    public String Mon10;

    @Element(name = "Mon11", required = false)
    public String Mon11;

    @Element(name = "Mon12", required = false)
    public String Mon12;

    @Element(name = "Mon13", required = false)
    public String Mon13;

    @Element(name = "Mon14", required = false)
    public String Mon14;

    @Element(name = "Mon15", required = false)
    public String Mon15;

    /**
     * When TransferorderNo is null the element is left out of the output entirely.
     */
    @Element(name = "TransferorderNo", required = false)
    public String TransferorderNo;

    @Element(name = "Id", required = false)
    public String Id;

    /**
     * Held as text like every other field, so a value written as 12.50 is sent exactly as the
     * caller formatted it.
     */
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;//提单里的运费费用


    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;//提单里的搬运费费用

    @Element(name = "T_OrdersUpdateChaiDanId", required = false)
    public String T_OrdersUpdateChaiDanId;//拆单对应的原单id


    /**
     * Each getter returns its public field and each setter overwrites it, with no trimming or null
     * check. Assigning Mon1 directly and calling setMon1 therefore have the same effect on the
     * XML.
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

    public String getMon9() {
        return Mon9;
    }

    public void setMon9(String mon9) {
        Mon9 = mon9;
    }

    public String getMon10() {
        return Mon10;
    }

    public void setMon10(String mon10) {
        Mon10 = mon10;
    }

    public String getMon11() {
        return Mon11;
    }

    public void setMon11(String mon11) {
        Mon11 = mon11;
    }

    public String getMon12() {
        return Mon12;
    }

    public void setMon12(String mon12) {
        Mon12 = mon12;
    }

    public String getMon13() {
        return Mon13;
    }

    public void setMon13(String mon13) {
        Mon13 = mon13;
    }

    public String getMon14() {
        return Mon14;
    }

    public void setMon14(String mon14) {
        Mon14 = mon14;
    }

    public String getMon15() {
        return Mon15;
    }

    public void setMon15(String mon15) {
        Mon15 = mon15;
    }

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDeliveryfeeA() {
        return DeliveryfeeA;
    }

    public void setDeliveryfeeA(String deliveryfeeA) {
        DeliveryfeeA = deliveryfeeA;
    }

    public String getHandlingchargesA() {
        return HandlingchargesA;
    }

    public void setHandlingchargesA(String handlingchargesA) {
        HandlingchargesA = handlingchargesA;
    }

    public String getT_OrdersUpdateChaiDanId() {
        return T_OrdersUpdateChaiDanId;
    }

    public void setT_OrdersUpdateChaiDanId(String t_OrdersUpdateChaiDanId) {
        T_OrdersUpdateChaiDanId = t_OrdersUpdateChaiDanId;
    }

    /**
     * Lists only Id, the two fee fields and the split-source id; the Mon slots and TransferorderNo
     * are left out of the log text.
     */
    @Override
    public String toString() {
        return "T_OrdersInfoDetailReq{" +
                "Id='" + Id + '\'' +
                ", DeliveryfeeA='" + DeliveryfeeA + '\'' +
                ", HandlingchargesA='" + HandlingchargesA + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                '}';
    }
}
