/*
 * Maps one insurance-detail XML element onto plain string fields using the Simple XML framework,
 * which fills the annotated public fields directly while the getters and setters expose the same
 * values to other code. Every element is optional, so a record missing any child still
 * deserializes and that field stays null. The fields hold vehicle-level data followed by three
 * numbered policy slots, each with the same seven elements, so slots 1, 2 and 3 are read
 * independently and any slot can be partly or wholly absent. No value is parsed, validated or
 * converted here; amounts and times stay as the text the server sent.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name must match the element tag exactly, because Simple XML matches names
 * case-sensitively; renaming the class does not affect parsing, but changing this string does.
 */
@Root(name = "InfoDetailInsurance")
public class SummarystatisticsrevenueMinXiResp6 {
    /**
     * Kept as text rather than a number, so leading zeros or non-numeric identifiers pass through
     * unchanged.
     */
    @Element(name = "Id", required = false)
    public String Id;//ID

    /**
     * The tag is matched as written, with a capital L; the fuel-setting record in this package
     * spells the same idea in lowercase, so each class's tag must follow its own server element.
     */
    @Element(name = "Licenseplate", required = false)
    public String Licenseplate;//车牌号

    @Element(name = "Vehicleownership", required = false)
    public String Vehicleownership;//车主

    @Element(name = "Vehiclenature", required = false)
    public String Vehiclenature;//车辆性质

    @Element(name = "Theinsured", required = false)
    public String Theinsured;//被保险人

    /**
     * First of three parallel slots, each grouping an inspection value, company, policy number,
     * expenses, start time, termination time and reminder under the suffix 1, 2 or 3; nothing here
     * links the slots or orders them by date.
     */
    @Element(name = "Insuranceinspection1", required = false)
    public String Insuranceinspection1;

    @Element(name = "Insurancecompany1", required = false)
    public String Insurancecompany1;//保险公司

    @Element(name = "PolicyNo1", required = false)
    public String PolicyNo1;//保单号

    /**
     * The expense amount arrives as a string, so callers that sum or compare it must parse it
     * themselves and handle null when the element is absent.
     */
    @Element(name = "Insuranceexpenses1", required = false)
    public String Insuranceexpenses1;//保险费用

    /**
     * Start and termination times are unparsed text, so any date arithmetic, such as checking
     * expiry, must parse them using the format the server sends.
     */
    @Element(name = "Policystarttime1", required = false)
    public String Policystarttime1;//保单开始时间

    @Element(name = "Policyterminationtime1", required = false)
    public String Policyterminationtime1;//保单终止时间

    /**
     * The reminder for slot 1 is stored as given; this class does not derive it from the
     * termination time.
     */
    @Element(name = "Insurancereminder1", required = false)
    public String Insurancereminder1;//保险提醒1

    /**
     * Slot 2 repeats slot 1's seven elements with the suffix 2; a record with only one policy
     * leaves every slot 2 and slot 3 field null.
     */
    @Element(name = "Insuranceinspection2", required = false)
    public String Insuranceinspection2;

    @Element(name = "Insurancecompany2", required = false)
    public String Insurancecompany2;//保险公司

    @Element(name = "PolicyNo2", required = false)
    public String PolicyNo2;//保单号

    @Element(name = "Insuranceexpenses2", required = false)
    public String Insuranceexpenses2;//保险费用

    @Element(name = "Policystarttime2", required = false)
    public String Policystarttime2;//保单开始时间

    @Element(name = "Policyterminationtime2", required = false)
    public String Policyterminationtime2;//保单终止时间

    @Element(name = "Insurancereminder2", required = false)
    public String Insurancereminder2;//保险提醒

    /**
     * Slot 3 is the last slot; the three slots are fixed members rather than a list, so a fourth
     * policy has no field to land in.
     */
    @Element(name = "Insuranceinspection3", required = false)
    public String Insuranceinspection3;

    @Element(name = "Insurancecompany3", required = false)
    public String Insurancecompany3;//保险公司

    @Element(name = "PolicyNo3", required = false)
    public String PolicyNo3;//保单号

    @Element(name = "Insuranceexpenses3", required = false)
    public String Insuranceexpenses3;//保险费用

    @Element(name = "Policystarttime3", required = false)
    public String Policystarttime3;//保单开始时间

    @Element(name = "Policyterminationtime3", required = false)
    public String Policyterminationtime3;//保单终止时间

    @Element(name = "Insurancereminder3", required = false)
    public String Insurancereminder3;//保险提醒3

    /**
     * Accessors return the public fields as they are, so a getter returns null for any element the
     * XML omitted.
     */
    public String getId() {
        return Id;
    }

    /**
     * Setters store the argument without checks, accepting null or empty strings; the parser
     * writes the annotated fields itself, so setters matter only to code that builds or edits
     * records.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getLicenseplate() {
        return Licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        Licenseplate = licenseplate;
    }

    public String getVehicleownership() {
        return Vehicleownership;
    }

    public void setVehicleownership(String vehicleownership) {
        Vehicleownership = vehicleownership;
    }

    public String getVehiclenature() {
        return Vehiclenature;
    }

    public void setVehiclenature(String vehiclenature) {
        Vehiclenature = vehiclenature;
    }

    public String getTheinsured() {
        return Theinsured;
    }

    public void setTheinsured(String theinsured) {
        Theinsured = theinsured;
    }

    /**
     * Each slot's accessors are independent copies, so a change to one slot's set of fields is not
     * carried over to the others.
     */
    public String getInsuranceinspection1() {
        return Insuranceinspection1;
    }

    public void setInsuranceinspection1(String insuranceinspection1) {
        Insuranceinspection1 = insuranceinspection1;
    }

    public String getInsurancecompany1() {
        return Insurancecompany1;
    }

    public void setInsurancecompany1(String insurancecompany1) {
        Insurancecompany1 = insurancecompany1;
    }

    public String getPolicyNo1() {
        return PolicyNo1;
    }

    public void setPolicyNo1(String policyNo1) {
        PolicyNo1 = policyNo1;
    }

    public String getInsuranceexpenses1() {
        return Insuranceexpenses1;
    }

    public void setInsuranceexpenses1(String insuranceexpenses1) {
        Insuranceexpenses1 = insuranceexpenses1;
    }

    public String getPolicystarttime1() {
        return Policystarttime1;
    }

    public void setPolicystarttime1(String policystarttime1) {
        Policystarttime1 = policystarttime1;
    }

    public String getPolicyterminationtime1() {
        return Policyterminationtime1;
    }

    public void setPolicyterminationtime1(String policyterminationtime1) {
        Policyterminationtime1 = policyterminationtime1;
    }

    public String getInsurancereminder1() {
        return Insurancereminder1;
    }

    public void setInsurancereminder1(String insurancereminder1) {
        Insurancereminder1 = insurancereminder1;
    }

    public String getInsuranceinspection2() {
        return Insuranceinspection2;
    }

    public void setInsuranceinspection2(String insuranceinspection2) {
        Insuranceinspection2 = insuranceinspection2;
    }

    public String getInsurancecompany2() {
        return Insurancecompany2;
    }

    public void setInsurancecompany2(String insurancecompany2) {
        Insurancecompany2 = insurancecompany2;
    }

    public String getPolicyNo2() {
        return PolicyNo2;
    }

    public void setPolicyNo2(String policyNo2) {
        PolicyNo2 = policyNo2;
    }

    public String getInsuranceexpenses2() {
        return Insuranceexpenses2;
    }

    public void setInsuranceexpenses2(String insuranceexpenses2) {
        Insuranceexpenses2 = insuranceexpenses2;
    }

    public String getPolicystarttime2() {
        return Policystarttime2;
    }

    public void setPolicystarttime2(String policystarttime2) {
        Policystarttime2 = policystarttime2;
    }

    public String getPolicyterminationtime2() {
        return Policyterminationtime2;
    }

    public void setPolicyterminationtime2(String policyterminationtime2) {
        Policyterminationtime2 = policyterminationtime2;
    }

    public String getInsurancereminder2() {
        return Insurancereminder2;
    }

    public void setInsurancereminder2(String insurancereminder2) {
        Insurancereminder2 = insurancereminder2;
    }

    public String getInsuranceinspection3() {
        return Insuranceinspection3;
    }

    public void setInsuranceinspection3(String insuranceinspection3) {
        Insuranceinspection3 = insuranceinspection3;
    }

    public String getInsurancecompany3() {
        return Insurancecompany3;
    }

    public void setInsurancecompany3(String insurancecompany3) {
        Insurancecompany3 = insurancecompany3;
    }

    public String getPolicyNo3() {
        return PolicyNo3;
    }

    public void setPolicyNo3(String policyNo3) {
        PolicyNo3 = policyNo3;
    }

    public String getInsuranceexpenses3() {
        return Insuranceexpenses3;
    }

    public void setInsuranceexpenses3(String insuranceexpenses3) {
        Insuranceexpenses3 = insuranceexpenses3;
    }

    public String getPolicystarttime3() {
        return Policystarttime3;
    }

    public void setPolicystarttime3(String policystarttime3) {
        Policystarttime3 = policystarttime3;
    }

    public String getPolicyterminationtime3() {
        return Policyterminationtime3;
    }

    public void setPolicyterminationtime3(String policyterminationtime3) {
        Policyterminationtime3 = policyterminationtime3;
    }

    public String getInsurancereminder3() {
        return Insurancereminder3;
    }

    public void setInsurancereminder3(String insurancereminder3) {
        Insurancereminder3 = insurancereminder3;
    }

    /**
     * Builds a debug string of every field in declaration order; concatenation turns an absent
     * value into the text null, so a missing element shows as Id='null' while an empty string
     * shows as Id=''.
     */
    @Override
    public String toString() {
        return "SummarystatisticsrevenueMinXiResp6{" +
                "Id='" + Id + '\'' +
                ", Licenseplate='" + Licenseplate + '\'' +
                ", Vehicleownership='" + Vehicleownership + '\'' +
                ", Vehiclenature='" + Vehiclenature + '\'' +
                ", Theinsured='" + Theinsured + '\'' +
                ", Insuranceinspection1='" + Insuranceinspection1 + '\'' +
                ", Insurancecompany1='" + Insurancecompany1 + '\'' +
                ", PolicyNo1='" + PolicyNo1 + '\'' +
                ", Insuranceexpenses1='" + Insuranceexpenses1 + '\'' +
                ", Policystarttime1='" + Policystarttime1 + '\'' +
                ", Policyterminationtime1='" + Policyterminationtime1 + '\'' +
                ", Insurancereminder1='" + Insurancereminder1 + '\'' +
                ", Insuranceinspection2='" + Insuranceinspection2 + '\'' +
                ", Insurancecompany2='" + Insurancecompany2 + '\'' +
                ", PolicyNo2='" + PolicyNo2 + '\'' +
                ", Insuranceexpenses2='" + Insuranceexpenses2 + '\'' +
                ", Policystarttime2='" + Policystarttime2 + '\'' +
                ", Policyterminationtime2='" + Policyterminationtime2 + '\'' +
                ", Insurancereminder2='" + Insurancereminder2 + '\'' +
                ", Insuranceinspection3='" + Insuranceinspection3 + '\'' +
                ", Insurancecompany3='" + Insurancecompany3 + '\'' +
                ", PolicyNo3='" + PolicyNo3 + '\'' +
                ", Insuranceexpenses3='" + Insuranceexpenses3 + '\'' +
                ", Policystarttime3='" + Policystarttime3 + '\'' +
                ", Policyterminationtime3='" + Policyterminationtime3 + '\'' +
                ", Insurancereminder3='" + Insurancereminder3 + '\'' +
                '}';
    }
}
