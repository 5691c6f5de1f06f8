/*
 * Holds one saved dispatch plan as a mutable serializable value object. It carries the query time,
 * vehicle, driver and estimated distance, the ordered list of stop entries, overall totals and
 * profit figures, and completion, commit and save-time markers. The constructor sets all thirteen
 * fields in one call, and each field also has a plain getter and setter. Every figure, flag and
 * time is kept as text, and nothing here parses, sums or checks them, so callers do any formatting
 * and arithmetic.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;
import java.util.List;

public class DiaoDuSaveBean implements Serializable {

    private String saveID;  //保存ID
    private String selectTime;  //查询时间
    private String carNo;  //车牌号
    private String driver;  //司机
    /**
     * mile and allMile are separate values that neither the constructor nor the setters reconcile,
     * and no total is computed from the stop list here.
     */
    private String mile;  //预计里程
    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show up in
     * this bean. Java serialization of the bean needs the list implementation to be serializable,
     * and its DiaoDuSaveOneBean elements are.
     */
    private List<DiaoDuSaveOneBean> saveOneBeans;  //调度内容
    private String allPoint;  //总提送点
    private String allMile;  //总里程
    /**
     * Stored exactly as given; no division of totals happens in this class, so the caller works
     * out any profit figure before construction or passes it through the setter.
     */
    private String pointProfit;  //每点收益（元/点）
    private String mileProfit;  //每公里收益（元/公里）
    /**
     * Completion and commit states are Strings rather than booleans, so callers compare against
     * whatever text they wrote. The value is null when nothing was passed.
     */
    private String isComplete; //是否完成
    private String saveTime; //保存时间
    private String isCommit; //是否提交


    /**
     * Arguments bind by position to same-named fields, and twelve of the thirteen are Strings.
     * Swapping two adjacent String arguments compiles without error and mislabels the data, and
     * null is accepted for every parameter.
     */
    public  DiaoDuSaveBean(String saveID,String selectTime,String carNo,String driver,String mile,List<DiaoDuSaveOneBean> saveOneBeans,String allPoint,String allMile,String pointProfit,String mileProfit,String isComplete,String saveTime,String isCommit){
        this.saveID=saveID;
        this.selectTime=selectTime;
        this.carNo=carNo;
        this.driver=driver;
        this.mile=mile;
        this.saveOneBeans=saveOneBeans;
        this.allPoint=allPoint;
        this.allMile=allMile;
        this.pointProfit=pointProfit;
        this.mileProfit=mileProfit;
        this.isComplete=isComplete;
        this.saveTime=saveTime;
        this.isCommit=isCommit;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getSaveID() {
        return saveID;
    }

    public void setSaveID(String saveID) {
        this.saveID = saveID;
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    /**
     * Returns the internal list instance itself, so a caller that mutates it changes this bean.
     */
    public List<DiaoDuSaveOneBean> getSaveOneBeans() {
        return saveOneBeans;
    }

    public void setSaveOneBeans(List<DiaoDuSaveOneBean> saveOneBeans) {
        this.saveOneBeans = saveOneBeans;
    }

    public String getAllPoint() {
        return allPoint;
    }

    public void setAllPoint(String allPoint) {
        this.allPoint = allPoint;
    }

    public String getAllMile() {
        return allMile;
    }

    public void setAllMile(String allMile) {
        this.allMile = allMile;
    }

    public String getPointProfit() {
        return pointProfit;
    }

    public void setPointProfit(String pointProfit) {
        this.pointProfit = pointProfit;
    }

    public String getMileProfit() {
        return mileProfit;
    }

    public void setMileProfit(String mileProfit) {
        this.mileProfit = mileProfit;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(String isCommit) {
        this.isCommit = isCommit;
    }

    @Override
    public String toString() {
        // Builds debug text with String fields in single quotes. The stop list is rendered through
        // its own toString, which prints each element's address and mile, and a null field appears
        // as null.
        return "DiaoDuSaveBean{" +
                "saveID='" + saveID + '\'' +
                ", selectTime='" + selectTime + '\'' +
                ", carNo='" + carNo + '\'' +
                ", driver='" + driver + '\'' +
                ", mile='" + mile + '\'' +
                ", saveOneBeans=" + saveOneBeans +
                ", allPoint='" + allPoint + '\'' +
                ", allMile='" + allMile + '\'' +
                ", pointProfit='" + pointProfit + '\'' +
                ", mileProfit='" + mileProfit + '\'' +
                ", saveTime='" + saveTime + '\'' +
                ", isCommit='" + isCommit + '\'' +
                '}';
    }
}
