/*
 * One customer InfoDetail entry, read as optional text fields and exposed through getters only;
 * there are no setters, but every field is public. The class implements Serializable so an
 * instance can be passed whole through Java serialization. Every field is a String, so nothing
 * else needs to be serializable.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class CustomerInfoDetailResp implements Serializable {
    /**
     * Lower-camel field names map to capitalised elements here, such as CusNo to cusNo. The
     * annotation name, not the field name, decides which element is read.
     */
    @Element(name = "CusNo", required = false)
    public String cusNo;
    @Element(name = "CusName", required = false)
    public String cusName;
    @Element(name = "CusTel", required = false)
    public String cusTel;
    @Element(name = "CusAdd", required = false)
    public String cusAdd;
    @Element(name = "CusCom", required = false)
    public String cusCom;
    @Element(name = "CusArea", required = false)
    public String cusArea;
    @Element(name = "CusDest", required = false)
    public String cusDest;
    @Element(name = "CusStation", required = false)
    public String cusStation;
    @Element(name = "UnderCom", required = false)
    public String underCom;
    /**
     * From Province on, most fields take the element's own spelling and case, so Province, Account
     * and the rest are public capitalised fields.
     */
    @Element(name = "Province", required = false)
    public String Province;
    /**
     * fkhm, fksjh and fkzh are read under these exact lower-case element names, and the fields
     * keep the same names.
     */
    @Element(name = "fkhm", required = false)
    public String fkhm;
    @Element(name = "fksjh", required = false)
    public String fksjh;
    @Element(name = "fkzh", required = false)
    public String fkzh;
    /**
     * SRname and SRcarid are read into Srname and Srcarid, whose getters are getSrname and
     * getSrcarid. The element names keep the capital R, so the annotations must not be renamed to
     * match the fields.
     */
    @Element(name = "SRname", required = false)
    public String Srname;
    @Element(name = "SRcarid", required = false)
    public String Srcarid;
    @Element(name = "Account", required = false)
    public String Account;
    @Element(name = "PayType", required = false)
    public String PayType;
    /**
     * Rate, Alimit, Prelimit, MaxFee and MinFee are kept as text. Nothing here checks them, so any
     * calculation must parse them and decide what to do with null or non-numeric values.
     */
    @Element(name = "Rate", required = false)
    public String Rate;
    @Element(name = "Alimit", required = false)
    public String Alimit;
    @Element(name = "Prelimit", required = false)
    public String Prelimit;
    @Element(name = "MaxFee", required = false)
    public String MaxFee;
    @Element(name = "MinFee", required = false)
    public String MinFee;
    /**
     * The element is read under the exact name FreeColletion, and the field and getter use the
     * same spelling. Changing that annotation name would stop the value from being read.
     */
    @Element(name = "FreeColletion", required = false)
    public String FreeColletion;
    /**
     * OnlyNowPay and IsWisdom are stored as raw text, and nothing here converts them to booleans,
     * so callers must compare the strings themselves.
     */
    @Element(name = "OnlyNowPay", required = false)
    public String OnlyNowPay;
    @Element(name = "IsWisdom", required = false)
    public String IsWisdom;
    @Element(name = "Remarks", required = false)
    public String Remarks;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;

    public String getCusNo() {
        return cusNo;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCusTel() {
        return cusTel;
    }

    public String getCusAdd() {
        return cusAdd;
    }

    public String getCusCom() {
        return cusCom;
    }

    public String getCusArea() {
        return cusArea;
    }

    public String getCusDest() {
        return cusDest;
    }

    public String getCusStation() {
        return cusStation;
    }

    public String getUnderCom() {
        return underCom;
    }

    public String getProvince() {
        return Province;
    }

    public String getFkhm() {
        return fkhm;
    }

    public String getFksjh() {
        return fksjh;
    }

    public String getFkzh() {
        return fkzh;
    }

    public String getSrname() {
        return Srname;
    }

    public String getSrcarid() {
        return Srcarid;
    }

    public String getAccount() {
        return Account;
    }

    public String getPayType() {
        return PayType;
    }

    public String getRate() {
        return Rate;
    }

    public String getAlimit() {
        return Alimit;
    }

    public String getPrelimit() {
        return Prelimit;
    }

    public String getMaxFee() {
        return MaxFee;
    }

    public String getMinFee() {
        return MinFee;
    }

    public String getFreeColletion() {
        return FreeColletion;
    }

    public String getOnlyNowPay() {
        return OnlyNowPay;
    }

    public String getIsWisdom() {
        return IsWisdom;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getInfo1() {
        return Info1;
    }

    public String getInfo2() {
        return Info2;
    }
}
