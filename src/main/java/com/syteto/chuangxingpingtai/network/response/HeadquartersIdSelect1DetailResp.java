/*
 * Holds one InfoDetail entry of the HeadquartersIdSelect1 reply, pairing a HeadquartersId with a
 * Company text. Both elements are optional, so either field may be null after parsing.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class HeadquartersIdSelect1DetailResp {
    @Element(name = "HeadquartersId", required = false)
    public String HeadquartersId;
    @Element(name = "Company", required = false)
    public String Company;

    public String getHeadquartersId() {
        return HeadquartersId;
    }

    /**
     * The parameter name starts in lower case, so the bare assignment reaches the upper-case field
     * without needing this.
     */
    public void setHeadquartersId(String headquartersId) {
        HeadquartersId = headquartersId;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    /**
     * A null field prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "HeadquartersIdSelect1DetailResp{" +
                "HeadquartersId='" + HeadquartersId + '\'' +
                ", Company='" + Company + '\'' +
                '}';
    }
}
