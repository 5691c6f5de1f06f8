/*
 * Keeps app settings, login details, and printer and GPS options in one private SharedPreferences
 * file, reached through a single lazily created instance. Each setter writes one key, and each
 * getter reads that same key with a built-in default, so a getter returns the default until its
 * setter has run. Most setters call commit, which writes before returning. The two Bluetooth
 * setters use apply, which updates memory at once and writes later. Key strings are the stored
 * names and differ from some method names, so renaming a key makes values already saved
 * unreadable.
 */
package com.syteto.chuangxingpingtai.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.syteto.chuangxingpingtai.BillingApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * 配置信息工具类
 */
public class Preferences {
    /**
     * Opened once in the constructor; every accessor goes through it.
     */
    private SharedPreferences mSharedP;

    private Preferences() {
        // BillingApplication.app must already be set when getDefaultPreferences is first called.
        mSharedP = BillingApplication.app.getSharedPreferences("config_pref",
                Context.MODE_PRIVATE);
    }

    private static Preferences cpnfigPreferences;

    /**
     * 获取配置信息工具类，单例模式
     *
     * @return 配置信息类
     */
    public static Preferences getDefaultPreferences() {
        // Built on the first call and returned unchanged afterwards.
        if (cpnfigPreferences == null)
            cpnfigPreferences = new Preferences();
        return cpnfigPreferences;
    }

    public void setCOOKIES(Set<String> value) {
        mSharedP.edit().putStringSet("PREF_COOKIES", value).commit();
    }
    public Set<String> getCOOKIES() {
        // When no set is stored, a new empty HashSet comes back. SharedPreferences requires that a
        // returned stored set not be modified, so copy it before changing it.
        return mSharedP.getStringSet("PREF_COOKIES", new HashSet<>());
    }

    /**
     * 设置用户
     *
     * @param value 用户
     */
    public void setUserName(String value) {
        // commit blocks until the write finishes, as in the other commit-based setters.
        mSharedP.edit().putString("userName", value).commit();
    }

    /**
     * 设置密码
     *
     * @param value 密码
     */
    public void setPasswrod(String value) {
        // Stored under the key passwrod, which getPassword reads back.
        mSharedP.edit().putString("passwrod", value).commit();
    }

    /**
     * 设置操作员名称
     *
     * @param value 操作员名称
     */
    public void setName(String value) {
        mSharedP.edit().putString("name", value).commit();
    }

    public String getName() {
        return mSharedP.getString("name", "");
    }

    public String getUserName() {
        // Returns an empty string when no user has been saved yet; getName and getPassword behave
        // the same way.
        return mSharedP.getString("userName", "");
    }

    public String getPassword() {
        return mSharedP.getString("passwrod", "");
    }

    public void setUndertakerName(String value) {
        mSharedP.edit().putString("undertakerName", value).commit();
    }

    public String getUndertakerName() {
        return mSharedP.getString("undertakerName", "");
    }
    /**
     * 设置APK地址
     *
     * @param value 地址
     */
    public void setApkUrl(String value) {
        mSharedP.edit().putString("apkUrl", value).commit();
    }

    public String getApkUrl() {
        // The built-in address is used until setApkUrl stores another.
        return mSharedP.getString("apkUrl", "https://www.download.example/");
    }
    /**
     * 设置服务器地址
     *
     * @param value 地址
     */
    public void setServerAddr(String value) {
        mSharedP.edit().putString("serverAddr", value).commit();
    }

    public String getServerAddr() {
        // Falls back to a built-in address fragment until setServerAddr runs.
        return mSharedP.getString("serverAddr", "service.example/service1.asmx/");
    }
    /**
     * header
     *
     * @param value 头值
     */
    public void setServerAddrHeader(String value) {
        mSharedP.edit().putString("serverAddrHeader", value).commit();
    }

    public String getServerAddrHeader() {
        // Shares its default text with getServerAddrHeaderOne, so the two agree until either one
        // is set.
        return mSharedP.getString("serverAddrHeader", "demo.d");
    }
    /**
     * header 1
     *
     * @param value 头值
     */
    public void setServerAddrHeaderOne(String value) {
        mSharedP.edit().putString("serverAddrHeaderOne", value).commit();
    }

    public String getServerAddrHeaderOne() {
        return mSharedP.getString("serverAddrHeaderOne", "demo.d");
    }
    public void setDyfhl(boolean value) {
        mSharedP.edit().putBoolean("dyfhl", value).commit();
    }
    public boolean getDyfhl() {
        // This flag and the three dy flags after it default to false.
        return mSharedP.getBoolean("dyfhl", false);
    }
    public void setDyfh_xz(boolean value) {
        // The key dyfhxz has no underscore, unlike the method name.
        mSharedP.edit().putBoolean("dyfhxz", value).commit();
    }
    public boolean getDyfh_xz() {
        return mSharedP.getBoolean("dyfhxz", false);
    }
    public void setDyhq(boolean value) {
        mSharedP.edit().putBoolean("dyhq", value).commit();
    }
    public boolean getDyhq() {
        return mSharedP.getBoolean("dyhq", false);
    }
    public void setDyqsl(boolean value) {
        mSharedP.edit().putBoolean("dyqsl", value).commit();
    }
    public boolean getDyqsl() {
        return mSharedP.getBoolean("dyqsl", false);
    }
    /**
     * 得到蓝牙打印机设备的地址
     *
     * @return 返回蓝牙打印机设备的地址
     */
    public String getBluetoothAddress() {
        // An empty string means no printer address has been saved.
        return mSharedP.getString("bluetooth_address", "");
    }

    /**
     * 设置蓝牙打印机设备的地址
     */
    public void setBluetoothAddress(String address) {
        // apply, not commit: getters on this instance see the new address at once, while the disk
        // write finishes in the background.
        mSharedP.edit().putString("bluetooth_address", address).apply();
    }
    /**
     * 设置蓝牙打印机设备名称
     *
     * @param value 蓝牙打印机设备名称
     */
    public void setBluetoothPrintName(String value) {
        mSharedP.edit().putString("bluetoothPrintName", value).apply();
    }
    public String getBluetoothPrintName() {
        // Reads the same key that setBluetoothPrintName writes with apply.
        return mSharedP.getString("bluetoothPrintName", "");
    }
    /**
     * 是否用于定位的配置
     *
     * @param value 是否
     */
    public void setSignGps(boolean value) {
        mSharedP.edit().putBoolean("sign_gps", value).commit();
    }
    public boolean getSignGps() {
        // GPS use is off by default.
        return mSharedP.getBoolean("sign_gps", false);
    }
    /**
     * 每次定位间隔
     *
     * @param value 间隔时间
     */
    public void setGpsInterval(long value) {
        mSharedP.edit().putLong("gps_interval", value).commit();
    }
    public long getGpsInterval() {
        // The long default 1200000 is returned until setGpsInterval stores a value.
        return mSharedP.getLong("gps_interval", 1200000);
    }
    /**
     * 退出登录
     *
     * @param value 是否退出
     */
    public void setLoginOut(boolean value) {
        mSharedP.edit().putBoolean("login_out", value).commit();
    }
    public boolean getLoginOut() {
        // The flag defaults to false, so a fresh install reads as not logged out.
        return mSharedP.getBoolean("login_out", false);
    }
    public void setDyCc(int value) {
        mSharedP.edit().putInt("dycc", value).commit();
    }
    public int getDyCc() {
        // Int defaults differ: 0 here, 1 for getDyFhlNum and 10 for getDyMaxNum.
        return mSharedP.getInt("dycc", 0);
    }
    public void setDyFhlNum(int value) {
        mSharedP.edit().putInt("dy_fhl_num", value).commit();
    }
    public int getDyFhlNum() {
        return mSharedP.getInt("dy_fhl_num", 1);
    }
    /**
     * 查询URL
     *
     * @param value URL
     */
    public void setQueryUrl(String value) {
        mSharedP.edit().putString("query_url", value).commit();
    }
    public String getQueryUrl() {
        return mSharedP.getString("query_url", "");
    }
    public void setDyMaxNum(int value) {
        mSharedP.edit().putInt("dy_max_num", value).commit();
    }
    public int getDyMaxNum() {
        return mSharedP.getInt("dy_max_num", 10);
    }
    public void setJiaBoPrintType(String value) {
        mSharedP.edit().putString("jiaboPrintType", value).commit();
    }
    public String getJiaBoPrintType() {
        // The print type is kept as a string, with the default "0".
        return mSharedP.getString("jiaboPrintType", "0");
    }
    public void setDaoZhanCutType(String value) {
        mSharedP.edit().putString("daoZhanCutType", value).commit();
    }
    public String getDaoZhanCutType() {
        // Returns fixed default text when unset; getDaoZhanPrintNum does the same.
        return mSharedP.getString("daoZhanCutType", "按单");
    }
    public void setDaoZhanPrintNum(String value) {
        mSharedP.edit().putString("daoZhanPrintNum", value).commit();
    }
    public String getDaoZhanPrintNum() {
        return mSharedP.getString("daoZhanPrintNum", "二联");
    }
    public void setServerAddrUnchanged(boolean value) {
        // Stored under equilIPAddress, and unlike most flags here it defaults to true.
        mSharedP.edit().putBoolean("equilIPAddress", value).commit();
    }
    public boolean getServerAddrUnchanged() {
        return mSharedP.getBoolean("equilIPAddress", true);
    }
    /**
     * 设置版本号
     *
     * @param value version
     */
    public void setVersion(String value) {
        mSharedP.edit().putString("version", value).commit();
    }
    public String getVersion() {
        // Empty until setVersion stores a value.
        return mSharedP.getString("version", "");
    }
    /**
     * 设置用户ID
     *
     * @param value 用户ID
     */
    public void setUserID(String value) {
        mSharedP.edit().putString("userID", value).commit();
    }
    public String getUserID() {
        // Returns an empty string when no user ID is stored.
        return mSharedP.getString("userID", "");
    }
    public void setBeforePhotoPath(String value) {
        // Stored under the key phonePath.
        mSharedP.edit().putString("phonePath", value).commit();
    }
    public String getBeforePhotoPath() {
        return mSharedP.getString("phonePath", "");
    }
    // 获取或设置照片旋转180度
    public void setXuanZHuan180(boolean value) {
        mSharedP.edit().putBoolean("xuanzhuan180", value).commit();
    }
    public boolean getXuanZHuan180() {
        return mSharedP.getBoolean("xuanzhuan180", false);
    }
    public void setIsAgain(boolean value) {
        mSharedP.edit().putBoolean("IsAgain", value).commit();
    }
    public boolean getIsAgain() {
        return mSharedP.getBoolean("IsAgain", false);

    }
    public void setFisrtSave(boolean value) {
        mSharedP.edit().putBoolean("FisrtSave", value).commit();
    }
    public boolean getFisrtSave() {
        // Defaults to true, so before setFisrtSave(false) runs, a read reports a first save.
        // getFirstAbout and getFisrtLocation follow the same pattern.
        return mSharedP.getBoolean("FisrtSave", true);
    }

    // 判断关于是否第一次进入
    public void setFirstAbout(boolean value) {
        mSharedP.edit().putBoolean("FirstAbout", value).commit();
    }
    public boolean getFirstAbout() {
        return mSharedP.getBoolean("FirstAbout", true);
    }

    public void setFisrtLocation(boolean value) {
        mSharedP.edit().putBoolean("FisrtLocation", value).commit();
    }
    public boolean getFisrtLocation() {
        return mSharedP.getBoolean("FisrtLocation", true);
    }
    public void setLoginRemarks(String value) {
        mSharedP.edit().putString("LoginRemarks", value).commit();
    }
    public String getLoginRemarks() {
        return mSharedP.getString("LoginRemarks", "");
    }

    // 订单类型
    public void setOrderType(String value) {
        mSharedP.edit().putString("orderType", value).commit();
    }
    public String getOrderType() {
        // The order type defaults to the string "0", not to an empty string.
        return mSharedP.getString("orderType", "0");
    }

    // 获取或设置服务器站点名称
    public void setServiceIPName(String value) {
        mSharedP.edit().putString("ServiceIPName", value).commit();
    }
    public String getServiceIPName() {
        // Empty until setServiceIPName runs.
        return mSharedP.getString("ServiceIPName", "");
    }

    public void setInfo1(String value) {
        // Info1 to Info5 are five separate free-form string slots, each defaulting to an empty
        // string.
        mSharedP.edit().putString("Info1", value).commit();
    }
    public String getInfo1() {
        return mSharedP.getString("Info1", "");
    }

    public void setInfo2(String value) {
        mSharedP.edit().putString("Info2", value).commit();
    }
    public String getInfo2() {
        return mSharedP.getString("Info2", "");
    }

    public void setInfo3(String value) {
        mSharedP.edit().putString("Info3", value).commit();
    }
    public String getInfo3() {
        return mSharedP.getString("Info3", "");
    }

    public void setInfo4(String value) {
        mSharedP.edit().putString("Info4", value).commit();
    }
    public String getInfo4() {
        return mSharedP.getString("Info4", "");
    }

    public void setInfo5(String value) {
        mSharedP.edit().putString("Info5", value).commit();
    }
    public String getInfo5() {
        return mSharedP.getString("Info5", "");
    }

    public void setWebIP(String value) {
        // WebIP and WebIPConten are stored under separate keys; setting one leaves the other
        // unchanged.
        mSharedP.edit().putString("WebIP", value).commit();
    }
    public String getWebIP() {
        return mSharedP.getString("WebIP", "");
    }
    public void setWebIPConten(String value) {
        mSharedP.edit().putString("WebIPConten", value).commit();
    }
    public String getWebIPConten() {
        return mSharedP.getString("WebIPConten", "");
    }

}
