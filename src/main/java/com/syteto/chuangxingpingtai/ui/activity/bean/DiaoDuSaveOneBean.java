/*
 * Holds one stop of a dispatch plan, an address and its distance, both as unparsed text.
 * DiaoDuSaveBean keeps an ordered list of these, and each element must be serializable for that
 * list to serialize.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class DiaoDuSaveOneBean implements Serializable {
    private String address; //收/送地址
    private String mile;  //里程
    public DiaoDuSaveOneBean(String address,String mile){
        this.address=address;
        this.mile=mile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    @Override
    public String toString() {
        return "DiaoDuSaveOneBean{" +
                "address='" + address + '\'' +
                ", mile='" + mile + '\'' +
                '}';
    }
}
