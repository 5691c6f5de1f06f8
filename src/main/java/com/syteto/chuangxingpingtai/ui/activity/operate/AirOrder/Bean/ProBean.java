/*
 * Fixes a province name and its CityBean list at construction and hands the same list back from
 * getCityBeans. It forms the top level of a province, city and district tree.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean;

import java.io.Serializable;
import java.util.List;

/** A province of the area tree with its cities. */
public class ProBean implements Serializable {
    private String proName;
    private List<CityBean> cityBeans;

    public ProBean(String proName, List<CityBean> cityBeans) {
        this.proName = proName;
        this.cityBeans = cityBeans;
    }

    public String getProName() {
        return proName;
    }

    public List<CityBean> getCityBeans() {
        return cityBeans;
    }
}
