/*
 * Carries only a district name, filled in by setAreaName. It is Serializable, which lets it be
 * written out as part of a CityBean.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean;

import java.io.Serializable;

/** A district of the area tree. */
public class AreaBean implements Serializable {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
