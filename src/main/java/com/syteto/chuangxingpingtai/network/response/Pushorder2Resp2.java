/*
 * Maps a TotalHejiInfo XML element onto seven string fields through the Simple XML framework,
 * which fills the public fields by reflection when the enclosing reply is parsed. Every element is
 * optional, so one missing from the reply leaves its field null instead of failing the parse. All
 * values stay as the raw text the server sent, including those named like counts or amounts, so
 * the caller must convert them. The getters and setters only read and write those same public
 * fields.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TotalHejiInfo")
public class Pushorder2Resp2 {

    /**
     * The parser matches the annotation name, not the field name, so renaming a field keeps the
     * mapping while editing a name string breaks it.
     */
    @Element(name = "HeJi", required = false)
    public String HeJi;

    @Element(name = "CountB", required = false)
    public String CountB;

    @Element(name = "NumB", required = false)
    public String NumB;

    @Element(name = "TotalMonB", required = false)
    public String TotalMonB;

    @Element(name = "CollectingMonB", required = false)
    public String CollectingMonB;


    @Element(name = "ProcedureMonB", required = false)
    public String ProcedureMonB;

    @Element(name = "InsuranceMonB", required = false)
    public String InsuranceMonB;



    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getCountB() {
        return CountB;
    }

    public void setCountB(String countB) {
        CountB = countB;
    }

    public String getNumB() {
        return NumB;
    }

    public void setNumB(String numB) {
        NumB = numB;
    }

    public String getTotalMonB() {
        return TotalMonB;
    }

    public void setTotalMonB(String totalMonB) {
        TotalMonB = totalMonB;
    }

    public String getCollectingMonB() {
        return CollectingMonB;
    }

    public void setCollectingMonB(String collectingMonB) {
        CollectingMonB = collectingMonB;
    }

    public String getProcedureMonB() {
        return ProcedureMonB;
    }

    public void setProcedureMonB(String procedureMonB) {
        ProcedureMonB = procedureMonB;
    }

    public String getInsuranceMonB() {
        return InsuranceMonB;
    }

    public void setInsuranceMonB(String insuranceMonB) {
        InsuranceMonB = insuranceMonB;
    }


    @Override
    public String toString() {
        return "Pushorder2Resp2{" +
                "HeJi='" + HeJi + '\'' +
                ", CountB='" + CountB + '\'' +
                ", NumB='" + NumB + '\'' +
                ", TotalMonB='" + TotalMonB + '\'' +
                ", CollectingMonB='" + CollectingMonB + '\'' +
                ", ProcedureMonB='" + ProcedureMonB + '\'' +
                ", InsuranceMonB='" + InsuranceMonB + '\'' +
                '}';
    }
}
