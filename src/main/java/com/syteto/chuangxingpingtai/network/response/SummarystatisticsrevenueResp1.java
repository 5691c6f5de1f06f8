/*
 * Holds one per-vehicle revenue summary row, which the Simple XML framework reads from an
 * InfoDetail element. Each of the fourteen children is optional and becomes a string field that is
 * null when absent. Costs, fuel figures, profit and profit rate all arrive precomputed as text,
 * and the class neither derives one from another nor parses them. Implementing Serializable allows
 * whole rows to be written with Java serialization, and every field is a String, which is itself
 * serializable.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name matches the item name on the inline list in the summary response; keep the two
 * the same so the rows are still collected.
 */
@Root(name = "InfoDetail")
public class SummarystatisticsrevenueResp1 implements Serializable {
    @Element(name = "Id", required = false)
    public String Id; //ID

    @Element(name = "CarNo", required = false)
    public String CarNo; //车辆

    /**
     * Tag strings must match the server character for character. If a tag is changed, even only in
     * case, the field is left null without raising an error, because the element is optional.
     */
    @Element(name = "T_CarInfoRepairMoneryS", required = false)
    public String T_CarInfoRepairMoneryS; //维修费用

    @Element(name = "T_CarInfoMaintainMoneryS", required = false)
    public String T_CarInfoMaintainMoneryS; //维保费用

    @Element(name = "DeliveryTotalAmount", required = false)
    public String DeliveryTotalAmount;

    @Element(name = "ComeonComeonMoney", required = false)
    public String ComeonComeonMoney;

    /**
     * The insurance expense total arrives already summed as text; the per-policy amounts in the
     * insurance detail record are not added up here.
     */
    @Element(name = "InsuranceexpensesCount", required = false)
    public String InsuranceexpensesCount; //保险费用

    @Element(name = "ComeonKmLzKmLq", required = false)
    public String ComeonKmLzKmLq;

    /**
     * Two fuel values are read side by side, from the lowercase oilconsumption tag and from
     * FuelconsumptionsettingOilconsumption; they are independent fields, and any comparison
     * between them is left to callers.
     */
    @Element(name = "oilconsumption", required = false)
    public String oilconsumption; //油耗

    @Element(name = "FuelconsumptionsettingOilconsumption", required = false)
    public String FuelconsumptionsettingOilconsumption;

    @Element(name = "T_DistrListsCheckCarVal", required = false)
    public String T_DistrListsCheckCarVal;

    @Element(name = "T_TransferSettsMoney", required = false)
    public String T_TransferSettsMoney;

    /**
     * Profit is delivered as text and is not computed from the cost and income fields above, so
     * changing those fields on an object does not update it.
     */
    @Element(name = "profit", required = false)
    public String profit; //利润额

    /**
     * The profit rate is stored exactly as received, with no unit or scale enforced, so callers
     * must parse it and handle null.
     */
    @Element(name = "profitLV", required = false)
    public String profitLV; //利润率

    /**
     * Getters return the fields unchanged, including null for any absent element.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getT_CarInfoRepairMoneryS() {
        return T_CarInfoRepairMoneryS;
    }

    public void setT_CarInfoRepairMoneryS(String t_CarInfoRepairMoneryS) {
        T_CarInfoRepairMoneryS = t_CarInfoRepairMoneryS;
    }

    public String getT_CarInfoMaintainMoneryS() {
        return T_CarInfoMaintainMoneryS;
    }

    public void setT_CarInfoMaintainMoneryS(String t_CarInfoMaintainMoneryS) {
        T_CarInfoMaintainMoneryS = t_CarInfoMaintainMoneryS;
    }

    public String getDeliveryTotalAmount() {
        return DeliveryTotalAmount;
    }

    public void setDeliveryTotalAmount(String deliveryTotalAmount) {
        DeliveryTotalAmount = deliveryTotalAmount;
    }

    public String getComeonComeonMoney() {
        return ComeonComeonMoney;
    }

    public void setComeonComeonMoney(String comeonComeonMoney) {
        ComeonComeonMoney = comeonComeonMoney;
    }

    public String getInsuranceexpensesCount() {
        return InsuranceexpensesCount;
    }

    public void setInsuranceexpensesCount(String insuranceexpensesCount) {
        InsuranceexpensesCount = insuranceexpensesCount;
    }

    public String getComeonKmLzKmLq() {
        return ComeonKmLzKmLq;
    }

    public void setComeonKmLzKmLq(String comeonKmLzKmLq) {
        ComeonKmLzKmLq = comeonKmLzKmLq;
    }

    public String getOilconsumption() {
        return oilconsumption;
    }

    public void setOilconsumption(String oilconsumption) {
        this.oilconsumption = oilconsumption;
    }

    public String getFuelconsumptionsettingOilconsumption() {
        return FuelconsumptionsettingOilconsumption;
    }

    public void setFuelconsumptionsettingOilconsumption(String fuelconsumptionsettingOilconsumption) {
        FuelconsumptionsettingOilconsumption = fuelconsumptionsettingOilconsumption;
    }

    public String getT_DistrListsCheckCarVal() {
        return T_DistrListsCheckCarVal;
    }

    public void setT_DistrListsCheckCarVal(String t_DistrListsCheckCarVal) {
        T_DistrListsCheckCarVal = t_DistrListsCheckCarVal;
    }

    public String getT_TransferSettsMoney() {
        return T_TransferSettsMoney;
    }

    public void setT_TransferSettsMoney(String t_TransferSettsMoney) {
        T_TransferSettsMoney = t_TransferSettsMoney;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getProfitLV() {
        return profitLV;
    }

    public void setProfitLV(String profitLV) {
        this.profitLV = profitLV;
    }

    /**
     * The debug text lists all fourteen fields in order, printing absent ones as 'null'.
     */
    @Override
    public String toString() {
        return "SummarystatisticsrevenueResp1{" +
                "Id='" + Id + '\'' +
                ", CarNo='" + CarNo + '\'' +
                ", T_CarInfoRepairMoneryS='" + T_CarInfoRepairMoneryS + '\'' +
                ", T_CarInfoMaintainMoneryS='" + T_CarInfoMaintainMoneryS + '\'' +
                ", DeliveryTotalAmount='" + DeliveryTotalAmount + '\'' +
                ", ComeonComeonMoney='" + ComeonComeonMoney + '\'' +
                ", InsuranceexpensesCount='" + InsuranceexpensesCount + '\'' +
                ", ComeonKmLzKmLq='" + ComeonKmLzKmLq + '\'' +
                ", oilconsumption='" + oilconsumption + '\'' +
                ", FuelconsumptionsettingOilconsumption='" + FuelconsumptionsettingOilconsumption + '\'' +
                ", T_DistrListsCheckCarVal='" + T_DistrListsCheckCarVal + '\'' +
                ", T_TransferSettsMoney='" + T_TransferSettsMoney + '\'' +
                ", profit='" + profit + '\'' +
                ", profitLV='" + profitLV + '\'' +
                '}';
    }
}
