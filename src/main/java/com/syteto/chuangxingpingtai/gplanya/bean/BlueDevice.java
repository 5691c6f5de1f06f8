package com.syteto.chuangxingpingtai.gplanya.bean;

/**
 * One Bluetooth device in a device list.
 */
public class BlueDevice {
    public String name;
    public String address;
    /**
     * The bond state minus 10 (0 not paired, 1 pairing, 2 paired), or BlueListAdapter.CONNECTED.
     */
    public int state;
    /**
     * The name the printer was saved under in the connection record, shown instead of name.
     */
    public String blueName;

    public BlueDevice(String name, String address, int state) {
        this.name = name;
        this.address = address;
        this.state = state;
    }

    public String getBlueName() {
        return blueName;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }
}
