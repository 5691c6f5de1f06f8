/*
 * Holds one InfoDetail entry read from the list in ContractofformationSelectResp. Each field is a
 * String bound to the child element of the same name with required = false, so absent elements
 * leave nulls and no value is parsed or validated. Its fields are a subset of those in
 * ContractofformationSelectMinXiResp2, mapped from the same element names, yet the classes share
 * no code.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail must equal the entry name on the parent's element list for entries to
 * be read into this class.
 */
@Root(name = "InfoDetail")
public class ContractofformationSelectResp1 implements Serializable {

    @Element(name = "T_DistrListsId",required = false)
    public String T_DistrListsId;

    /**
     * Lower-case element name; the annotation must match the XML exactly, since element names are
     * case sensitive.
     */
    @Element(name = "bran",required = false)
    public String bran;

    @Element(name = "RecePoints",required = false)
    public String RecePoints;

    @Element(name = "DistrNumber",required = false)
    public String DistrNumber;

    @Element(name = "DriverName",required = false)
    public String DriverName;

    @Element(name = "CarNumber",required = false)
    public String CarNumber;

    @Element(name = "Trailernumber",required = false)
    public String Trailernumber;

    /**
     * Payment values from here to Handlingcharges are text. Totals or comparisons need parsing
     * first, with a rule for null or malformed input.
     */
    @Element(name = "Payasyougo",required = false)
    public String Payasyougo;

    @Element(name = "Payondelivery",required = false)
    public String Payondelivery;
    @Element(name = "Payback",required = false)
    public String Payback;
    @Element(name = "Oilcard",required = false)
    public String Oilcard;
    @Element(name = "Deliveryfee",required = false)
    public String Deliveryfee;
    @Element(name = "Stevedores",required = false)
    public String Stevedores;
    @Element(name = "Handlingcharges",required = false)
    public String Handlingcharges;
    /**
     * OperatorTime is kept as the text received. No date format is assumed here, so parsing it is
     * left to the caller.
     */
    @Element(name = "OperatorTime",required = false)
    public String OperatorTime;

    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getBran() {
        return bran;
    }

    /**
     * The parameter shadows the field, so this. is what makes the assignment take effect.
     */
    public void setBran(String bran) {
        this.bran = bran;
    }

    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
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

    public String getTrailernumber() {
        return Trailernumber;
    }

    public void setTrailernumber(String trailernumber) {
        Trailernumber = trailernumber;
    }

    public String getPayasyougo() {
        return Payasyougo;
    }

    public void setPayasyougo(String payasyougo) {
        Payasyougo = payasyougo;
    }

    public String getPayondelivery() {
        return Payondelivery;
    }

    public void setPayondelivery(String payondelivery) {
        Payondelivery = payondelivery;
    }

    public String getPayback() {
        return Payback;
    }

    public void setPayback(String payback) {
        Payback = payback;
    }

    public String getOilcard() {
        return Oilcard;
    }

    public void setOilcard(String oilcard) {
        Oilcard = oilcard;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    /**
     * Prints each field in single quotes, so a null left by a missing element appears as 'null'
     * and reads the same as the literal text null.
     */
    @Override
    public String toString() {
        return "ContractofformationSelectResp1{" +
                "T_DistrListsId='" + T_DistrListsId + '\'' +
                ", bran='" + bran + '\'' +
                ", RecePoints='" + RecePoints + '\'' +
                ", DistrNumber='" + DistrNumber + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", Trailernumber='" + Trailernumber + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", OperatorTime='" + OperatorTime + '\'' +
                '}';
    }
}
