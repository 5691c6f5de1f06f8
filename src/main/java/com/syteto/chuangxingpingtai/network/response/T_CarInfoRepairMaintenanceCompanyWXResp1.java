/*
 * Holds one InfoDetail entry with a single optional Corporatename string. It is used as the entry
 * type by both MaintenanceCompanyWX reply classes.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class T_CarInfoRepairMaintenanceCompanyWXResp1 {
    /**
     * Optional, so an entry without this element parses with a null name.
     */
    @Element(name = "Corporatename", required = false)
    public String Corporatename;

    public String getCorporatename() {
        return Corporatename;
    }

    public void setCorporatename(String corporatename) {
        Corporatename = corporatename;
    }

    @Override
    public String toString() {
        return "T_CarInfoRepairMaintenanceCompanyWXResp{" +
                "Corporatename='" + Corporatename + '\'' +
                '}';
    }
}
