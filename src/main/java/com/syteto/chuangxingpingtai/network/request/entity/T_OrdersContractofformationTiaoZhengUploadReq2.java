/*
 * Describes one T_OrdersInfoDetail row of the TiaoZheng upload. It has the same Id, DeliveryfeeA,
 * HandlingchargesA and T_OrdersUpdateChaiDanId elements as the ZengDan detail row, plus
 * Grossprofit and RecePointsS. Each field is a public optional string, so it can be set directly
 * or through its setter. Any field left null is absent from the written XML rather than sent
 * empty.
 */
package com.syteto.chuangxingpingtai.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfoDetail")
public class T_OrdersContractofformationTiaoZhengUploadReq2 {
    /**
     * 数据库当前id（已）
     */
    @Element(name = "Id", required = false)
    public String Id;

    /**
     * 配送费（已）
     */
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;

    /**
     * 送货装卸费（已）
     */
    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;

    /**
     * 拆单Id（已）
     */
    @Element(name = "T_OrdersUpdateChaiDanId", required = false)
    public String T_OrdersUpdateChaiDanId;

    /**
     * 毛利
     */
    @Element(name = "Grossprofit", required = false)
    public String Grossprofit;

    /**
     * 应收款(应收积分合计)
     */
    @Element(name = "RecePointsS", required = false)
    public String RecePointsS;

    public String getId() {
        return Id;
    }

    /**
     * An empty string still writes an empty Id element, whereas null leaves the element out
     * altogether.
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

    public String getGrossprofit() {
        return Grossprofit;
    }

    /**
     * Gross profit is taken as given; nothing here works it out from DeliveryfeeA or
     * HandlingchargesA, so the caller must keep them consistent.
     */
    public void setGrossprofit(String grossprofit) {
        Grossprofit = grossprofit;
    }

    public String getRecePointsS() {
        return RecePointsS;
    }

    public void setRecePointsS(String recePointsS) {
        RecePointsS = recePointsS;
    }

    @Override
    public String toString() {
        // Prints all six fields for logging, each in quotes, so an unset value shows as 'null'
        // even though the XML omits it.
        return "T_OrdersContractofformationTiaoZhengUploadReq2{" +
                "Id='" + Id + '\'' +
                ", DeliveryfeeA='" + DeliveryfeeA + '\'' +
                ", HandlingchargesA='" + HandlingchargesA + '\'' +
                ", T_OrdersUpdateChaiDanId='" + T_OrdersUpdateChaiDanId + '\'' +
                ", Grossprofit='" + Grossprofit + '\'' +
                ", RecePointsS='" + RecePointsS + '\'' +
                '}';
    }
}
