/*
 * Maps the T_CarInfoRepairMaintenanceCompanyWX reply: one required HEADER and any number of
 * InfoDetail entries, each parsed into a T_CarInfoRepairMaintenanceCompanyWXResp1 holding a single
 * Corporatename. The list getter returns the live field, so changes made by callers reach this
 * object.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_CarInfoRepairMaintenanceCompanyWX")
public class T_CarInfoRepairMaintenanceCompanyWXResp {
    /**
     * Required by default, so a reply that lacks HEADER makes parsing throw.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;
    /**
     * The entry type is shared with T_CarInfoMaintainMaintenanceCompanyWXResp, so changing it
     * affects both replies. When no entries arrive, the list stays empty and is not null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_CarInfoRepairMaintenanceCompanyWXResp1.class)
    private List<T_CarInfoRepairMaintenanceCompanyWXResp1> repairMaintenanceCompanyWXResp1s = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_CarInfoRepairMaintenanceCompanyWXResp1> getRepairMaintenanceCompanyWXResp1s() {
        return repairMaintenanceCompanyWXResp1s;
    }

    public void setRepairMaintenanceCompanyWXResp1s(List<T_CarInfoRepairMaintenanceCompanyWXResp1> repairMaintenanceCompanyWXResp1s) {
        this.repairMaintenanceCompanyWXResp1s = repairMaintenanceCompanyWXResp1s;
    }

    @Override
    public String toString() {
        return "T_CarInfoRepairMaintenanceCompanyWXResp{" +
                "respHeader=" + respHeader +
                ", repairMaintenanceCompanyWXResp1s=" + repairMaintenanceCompanyWXResp1s +
                '}';
    }
}
