package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

/**
 * A name picked from a choice list (goods name, station, ...): the name, whether it is the ticked
 * entry, and the type of list it came from, which tells the receiver which field it fills.
 */
public class GoodsNameBean implements Serializable {
    private String name;
    private boolean flag;
    private int type;

    public GoodsNameBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public GoodsNameBean(String name, boolean flag, int type) {
        this.name = name;
        this.flag = flag;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }
}
