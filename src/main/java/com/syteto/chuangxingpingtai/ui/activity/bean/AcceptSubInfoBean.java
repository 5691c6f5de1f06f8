/*
 * Holds one AcceptSub string and a Tag flag as a Serializable value. The constructor fills
 * AcceptSub only. Tag starts false and is read and written directly as a public field, since it
 * has no accessor.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class AcceptSubInfoBean implements Serializable {

    private String AcceptSub;

    public boolean Tag;

    public String getAcceptSub() {
        return AcceptSub;
    }

    public void setAcceptSub(String AcceptSub) {
        this.AcceptSub = AcceptSub;
    }

    public AcceptSubInfoBean(String acceptSub) {
        this.AcceptSub = acceptSub;
    }

    /**
     * Prints both fields. For example, new AcceptSubInfoBean(null) prints AcceptSub='null' and
     * Tag=false.
     */
    @Override
    public String toString() {
        return "AcceptSubInfoBean{" +
                "AcceptSub='" + AcceptSub + '\'' +
                ", Tag=" + Tag +
                '}';
    }
}
