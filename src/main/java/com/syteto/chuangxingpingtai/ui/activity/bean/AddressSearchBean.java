package com.syteto.chuangxingpingtai.ui.activity.bean;

/** A province, city and area triple found by the address search. */
public class AddressSearchBean {
    private String province;
    private String city;
    private String area;

    public AddressSearchBean(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
