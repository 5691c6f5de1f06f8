/*
 * Carries one refuelling record as a Serializable value: car, driver and card strings, a list of
 * AddOilOneBean entries, totals, distance, consumption, save time, commit status and a
 * GetInitialInfoBean. The twelve-argument constructor sets every field, and each setter replaces
 * one afterwards. No field is computed or checked here. The stored totals such as oilVolume and
 * allOil are not derived from oneBeans, so they can disagree with the entries unless the caller
 * keeps them in step. Serializing this object also serializes the list, its AddOilOneBean elements
 * and initialInfoBean, so each of those must be serializable for writeObject to succeed.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;
import java.util.List;

public class AddOilBean implements Serializable {
    /**
     * 本数据表的ID，后台初始为空
     */
    private String oilID;
    /**
     * 车牌号
     */
    private String carNo;
    /**
     * 驾驶员名称
     */
    private String driverName;
    /**
     * 加油卡号
     */
    private String card;
    /**
     * 加油数据
     */
    private List<AddOilOneBean> oneBeans;
    /**
     * 加油总量
     */
    private String oilVolume;
    /**
     * 总金额
     */
    private String allOil;
    /**
     * 区间行驶里程数
     */
    private String sectionMile;
    /**
     * 百公里油耗
     */
    private String oilWear;
    /**
     * 保存时间
     */
    private String saveTime;
    /**
     * 是否上传至总部
     */
    private String isCommit;
    /**
     * 加油提交成功 需要刷新此对象数据
     */
    private GetInitialInfoBean initialInfoBean;

    /**
     * Stores each argument as given, with no null, empty or format checks. oneBeans keeps the
     * caller's list reference rather than a copy, so later additions or removals on that list show
     * up through getOneBeans and toString.
     */
    public AddOilBean(String oilID, String carNo, String driverName, String card, List<AddOilOneBean> oneBeans, String oilVolume, String allOil, String sectionMile, String oilWear, String saveTime, String isCommit, GetInitialInfoBean initialInfoBean) {
        this.oilID = oilID;
        this.carNo = carNo;
        this.driverName = driverName;
        this.card = card;
        this.oneBeans = oneBeans;
        this.oilVolume = oilVolume;
        this.allOil = allOil;
        this.sectionMile = sectionMile;
        this.oilWear = oilWear;
        this.saveTime = saveTime;
        this.isCommit = isCommit;
        this.initialInfoBean = initialInfoBean;
    }

    /**
     * Returns the same GetInitialInfoBean instance that was stored, so changes made to it through
     * this reference are shared with whoever else holds it.
     */
    public GetInitialInfoBean getInitialInfoBean() {
        return initialInfoBean;
    }

    /**
     * Replaces the nested GetInitialInfoBean reference. The old object is not touched, and passing
     * null simply leaves the field empty.
     */
    public void setInitialInfoBean(GetInitialInfoBean initialInfoBean) {
        this.initialInfoBean = initialInfoBean;
    }

    public String getOilID() {
        return oilID;
    }

    public void setOilID(String oilID) {
        this.oilID = oilID;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean's
     * content without calling setOneBeans.
     */
    public List<AddOilOneBean> getOneBeans() {
        return oneBeans;
    }

    public void setOneBeans(List<AddOilOneBean> oneBeans) {
        this.oneBeans = oneBeans;
    }

    /**
     * The total volume is kept as text, and nothing here sums the entries' oilNum values to
     * produce it.
     */
    public String getOilVolume() {
        return oilVolume;
    }

    public void setOilVolume(String oilVolume) {
        this.oilVolume = oilVolume;
    }

    /**
     * The total amount is kept as text as well, and nothing here adds up the entries' oilMoney
     * values.
     */
    public String getAllOil() {
        return allOil;
    }

    public void setAllOil(String allOil) {
        this.allOil = allOil;
    }

    public String getSectionMile() {
        return sectionMile;
    }

    public void setSectionMile(String sectionMile) {
        this.sectionMile = sectionMile;
    }

    /**
     * The consumption value is stored, not calculated. No division of volume by sectionMile takes
     * place in this class.
     */
    public String getOilWear() {
        return oilWear;
    }

    public void setOilWear(String oilWear) {
        this.oilWear = oilWear;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * isCommit is a String rather than a boolean, so any text, including null, can be stored and
     * returned.
     */
    public String getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(String isCommit) {
        this.isCommit = isCommit;
    }

    /**
     * Prints eleven of the twelve fields and leaves out initialInfoBean. oneBeans is rendered
     * through the list's own toString, and null string fields appear as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "AddOilBean{" +
                "oilID='" + oilID + '\'' +
                ", carNo='" + carNo + '\'' +
                ", driverName='" + driverName + '\'' +
                ", card='" + card + '\'' +
                ", oneBeans=" + oneBeans +
                ", oilVolume='" + oilVolume + '\'' +
                ", allOil='" + allOil + '\'' +
                ", sectionMile='" + sectionMile + '\'' +
                ", oilWear='" + oilWear + '\'' +
                ", saveTime='" + saveTime + '\'' +
                ", isCommit='" + isCommit + '\'' +
                '}';
    }
}
