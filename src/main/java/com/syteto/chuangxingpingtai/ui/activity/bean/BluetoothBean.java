/*
 * Pairs five device strings (address, macName, type, bluetoothName, time) with a PrinterInfoResp1
 * object in one Serializable holder. The constructor sets all six fields and setters can replace
 * each one. Serializing this object also serializes printerInfoResp1, so that type must itself be
 * serializable.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import com.syteto.chuangxingpingtai.network.response.PrinterInfoResp1;

import java.io.Serializable;

public class BluetoothBean implements Serializable {
    private String address;
    private String macName;
    private String type;
    private String bluetoothName;
    private String time;
    private PrinterInfoResp1 printerInfoResp1;

    /**
     * Stores each argument unchanged. No argument is checked for null, empty text or address
     * format.
     */
    public BluetoothBean(String address, String macName, String type, String bluetoothName, String time, PrinterInfoResp1 printerInfoResp1) {
        this.address = address;
        this.macName = macName;
        this.type = type;
        this.bluetoothName = bluetoothName;
        this.time = time;
        this.printerInfoResp1 = printerInfoResp1;
    }

    /**
     * Returns the stored PrinterInfoResp1 reference itself, so changes to it are shared with any
     * other holder.
     */
    public PrinterInfoResp1 getPrinterInfoResp1() {
        return printerInfoResp1;
    }

    public void setPrinterInfoResp1(PrinterInfoResp1 printerInfoResp1) {
        this.printerInfoResp1 = printerInfoResp1;
    }

    /**
     * time is plain text, so no date or clock format is parsed or enforced here.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMacName() {
        return macName;
    }

    public void setMacName(String macName) {
        this.macName = macName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    /**
     * Includes only address, macName, type and bluetoothName; time and printerInfoResp1 never
     * appear in the output.
     */
    @Override
    public String toString() {
        return "BluetoothBean{" +
                "address='" + address + '\'' +
                ", macName='" + macName + '\'' +
                ", type='" + type + '\'' +
                ", bluetoothName='" + bluetoothName + '\'' +
                '}';
    }
}
