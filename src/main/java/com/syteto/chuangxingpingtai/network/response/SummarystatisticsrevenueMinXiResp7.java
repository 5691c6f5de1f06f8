/*
 * Maps one fuel-consumption-setting XML element onto six optional string fields with the Simple
 * XML framework. Any missing child leaves its field null, and no value is parsed into a number, so
 * consumption, coefficient and upper limit stay as server text.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
油耗设置 节点
 */
@Root(name = "InfoDetailFuelconsumptionsetting")
public class SummarystatisticsrevenueMinXiResp7 {
    @Element(name = "Id", required = false)
    public String Id;//ID

    /**
     * The element name is lowercase, unlike the capitalised tags in the insurance record, and must
     * stay so because tag matching is case-sensitive; the field uses the same case, which is why
     * its setter needs this. to assign past the parameter.
     */
    @Element(name = "licenseplate", required = false)
    public String licenseplate;//车牌号

    @Element(name = "Oilconsumption", required = false)
    public String Oilconsumption;//油耗

    @Element(name = "YearsA", required = false)
    public String YearsA;

    @Element(name = "CoefficientS", required = false)
    public String CoefficientS;//系数S

    @Element(name = "Floatup", required = false)
    public String Floatup;//浮动上限

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getLicenseplate() {
        return licenseplate;
    }

    public void setLicenseplate(String licenseplate) {
        this.licenseplate = licenseplate;
    }

    public String getOilconsumption() {
        return Oilconsumption;
    }

    public void setOilconsumption(String oilconsumption) {
        Oilconsumption = oilconsumption;
    }

    public String getYearsA() {
        return YearsA;
    }

    public void setYearsA(String yearsA) {
        YearsA = yearsA;
    }

    public String getCoefficientS() {
        return CoefficientS;
    }

    public void setCoefficientS(String coefficientS) {
        CoefficientS = coefficientS;
    }

    public String getFloatup() {
        return Floatup;
    }

    public void setFloatup(String floatup) {
        Floatup = floatup;
    }

    /**
     * Prints each field in declaration order, showing absent values as 'null'.
     */
    @Override
    public String toString() {
        return "SummarystatisticsrevenueMinXiResp7{" +
                "Id='" + Id + '\'' +
                ", licenseplate='" + licenseplate + '\'' +
                ", Oilconsumption='" + Oilconsumption + '\'' +
                ", YearsA='" + YearsA + '\'' +
                ", CoefficientS='" + CoefficientS + '\'' +
                ", Floatup='" + Floatup + '\'' +
                '}';
    }
}
