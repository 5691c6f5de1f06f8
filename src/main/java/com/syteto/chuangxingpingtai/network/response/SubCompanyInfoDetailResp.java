package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One SubCompanyInfo row: a SubCompanInfo row plus the area name.
 */
@Root(name = "InfoDetail")
public class SubCompanyInfoDetailResp extends SubCompanInfoDetailResp {
    @Element(name = "AreaName", required = false)
    public String AreaName;

    public String getAreaName() {
        return AreaName;
    }
}
