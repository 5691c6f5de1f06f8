/*
 * Holds one refuelling entry as Serializable strings: station, payment style, amount, unit price,
 * quantity, mileage, image path and an optional note. AddOilBean keeps a list of these. Values are
 * stored without parsing, so no relation between oilMoney, unitPirce and oilNum is enforced, and
 * any of them may be empty or non-numeric.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class AddOilOneBean implements Serializable {
    /**
     * 加油站
     */
    private String oilStation;
    /**
     * 加油金额
     */
    private String oilMoney;
    /**
     * 单价
     */
    private String unitPirce;
    /**
     * 油量
     */
    private String oilNum;
    /**
     * 里程数
     */
    private String mileage;
    /**
     * 图片
     */
    private String imagePath;
    //支付方式
    private String payStyle;

    private String note;

    /**
     * The argument order differs from the field declaration order: payStyle comes second, right
     * after oilStation and before oilMoney, and callers must pass it there. Because all seven
     * parameters are Strings, a swapped pair still compiles. note is not a parameter, so it stays
     * null until setNote is called.
     */
    public AddOilOneBean(String oilStation, String payStyle, String oilMoney, String unitPirce, String oilNum, String mileage, String imagePath) {

        this.oilStation = oilStation;
        this.payStyle = payStyle;
        this.oilMoney = oilMoney;
        this.unitPirce = unitPirce;
        this.oilNum = oilNum;
        this.mileage = mileage;
        this.imagePath = imagePath;
    }

    /**
     * Returns null unless setNote was called, because the constructor never sets note.
     */
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getOilStation() {
        return oilStation;
    }

    public void setOilStation(String oilStation) {
        this.oilStation = oilStation;
    }

    public String getOilMoney() {
        return oilMoney;
    }

    public void setOilMoney(String oilMoney) {
        this.oilMoney = oilMoney;
    }

    public String getUnitPirce() {
        return unitPirce;
    }

    public void setUnitPirce(String unitPirce) {
        this.unitPirce = unitPirce;
    }

    public String getOilNum() {
        return oilNum;
    }

    public void setOilNum(String oilNum) {
        this.oilNum = oilNum;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * The path is stored as plain text; nothing here checks that a file exists at it.
     */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Prints six fields and leaves out payStyle and note, so log output from this method does not
     * show either one.
     */
    @Override
    public String toString() {
        return "AddOilOneBean{" +
                "oilStation='" + oilStation + '\'' +
                ", oilMoney='" + oilMoney + '\'' +
                ", unitPirce='" + unitPirce + '\'' +
                ", oilNum='" + oilNum + '\'' +
                ", mileage='" + mileage + '\'' +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }
}
