/*
 * Bundles an OrderUpResp with three boolean print flags, so one serializable object carries both.
 * All four values come from the constructor, response first, and stay mutable through setters.
 * toString includes the response through its own toString.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import com.syteto.chuangxingpingtai.network.response.OrderUpResp;

import java.io.Serializable;

public class GoStepResult implements Serializable {
    private boolean isprintFHL;
    private boolean isprintFHXZ;
    private boolean isprintHQ;
    /**
     * Java serialization of this object succeeds only if resp is null or of a serializable type;
     * otherwise writing it throws NotSerializableException.
     */
    private OrderUpResp resp;

    public GoStepResult(OrderUpResp resp, boolean isprintFHL, boolean isprintFHXZ, boolean isprintHQ) {
        this.resp = resp;
        this.isprintFHL = isprintFHL;
        this.isprintFHXZ = isprintFHXZ;
        this.isprintHQ = isprintHQ;
    }

    public boolean isIsprintFHL() {
        return isprintFHL;
    }

    public void setIsprintFHL(boolean isprintFHL) {
        this.isprintFHL = isprintFHL;
    }

    public boolean isIsprintFHXZ() {
        return isprintFHXZ;
    }

    public void setIsprintFHXZ(boolean isprintFHXZ) {
        this.isprintFHXZ = isprintFHXZ;
    }

    public boolean isIsprintHQ() {
        return isprintHQ;
    }

    public void setIsprintHQ(boolean isprintHQ) {
        this.isprintHQ = isprintHQ;
    }

    @Override
    public String toString() {
        return "GoStepResult{" +
                "resp=" + resp +
                ", isprintFHL=" + isprintFHL +
                ", isprintFHXZ=" + isprintFHXZ +
                ", isprintHQ=" + isprintHQ +
                '}';
    }

    public OrderUpResp getResp() {
        return resp;
    }

    public void setResp(OrderUpResp resp) {
        this.resp = resp;
    }
}
