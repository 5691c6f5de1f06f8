/*
 * Fixes a city name and its district list at construction and has no setters. getAreaBeans returns
 * the stored list itself, so a caller that changes that list changes the city.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean;

import java.io.Serializable;
import java.util.List;

/** A city of the area tree with its districts. */
public class CityBean implements Serializable {
    private String cityName;
    private List<AreaBean> areaBeans;

    public CityBean(String cityName, List<AreaBean> areaBeans) {
        this.cityName = cityName;
        this.areaBeans = areaBeans;
    }

    public String getCityName() {
        return cityName;
    }

    public List<AreaBean> getAreaBeans() {
        return areaBeans;
    }
}
