/*
 * Holds one InfoDetail entry of the HeadquartersIdSelect2 reply: a HeadquartersId, an InterId and
 * a CompanyName. Each value is optional text that stays null when its element is absent. Unlike
 * the Select1 entry, it adds InterId and reads its name from CompanyName instead of Company.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class HeadquartersIdSelect2DetailResp {
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;
    @Element(name = "InterId", required = false)
    public String InterId;
    @Element(name = "CompanyName", required = false)
    public String CompanyName;

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    /**
     * The lower-case parameter lets the bare assignment reach the upper-case field.
     */
    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getInterId() {
        return InterId;
    }

    public void setInterId(String interId) {
        InterId = interId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    /**
     * Prints all three fields, with a missing one shown as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "HeadquartersIdSelect2DetailResp{" +
                "HeadquartersId='" + HeadquartersId + '\'' +
                ", InterId='" + InterId + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                '}';
    }
}
