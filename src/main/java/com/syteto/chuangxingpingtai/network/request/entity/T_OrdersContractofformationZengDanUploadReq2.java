/*
 * Describes one T_OrdersInfoDetail row of the ZengDan and JianDan uploads: the row's database Id
 * plus its delivery fee, delivery handling charge and split-order Id. Fields are public optional
 * strings, so each can be set directly or via its setter, and a null field produces no element in
 * the XML.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfoDetail")
public class T_OrdersContractofformationZengDanUploadReq2 {
    /**
     * 数据库当前id（已）
     */
    @Element(name = "Id",required = false)
    public String Id;

    /**
     * 配送费（已）
     */
    @Element(name = "DeliveryfeeA",required = false)
    public String DeliveryfeeA;

    /**
     * 送货装卸费（已）
     */
    @Element(name = "HandlingchargesA",required = false)
    public String HandlingchargesA;

    /**
     * 拆单Id（已）
     */
    @Element(name = "T_OrdersUpdateChaiDanId",required = false)
    public String T_OrdersUpdateChaiDanId;

    public String getId() {
        return Id;
    }

    /**
     * An empty string still writes an empty Id element, while null omits it.
     */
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

    @Override
    public String toString() {
        // Prints the fee and split-order fields for logging, each in quotes, so a null shows as
        // 'null'.
        return "T_OrdersContractofformationZengDanUploadReq2{" +
                "DeliveryfeeA='" + DeliveryfeeA + '\'' +
                ", HandlingchargesA='" + HandlingchargesA + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                '}';
    }
}
