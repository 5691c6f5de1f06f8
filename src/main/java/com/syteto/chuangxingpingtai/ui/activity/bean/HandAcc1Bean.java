/*
 * Holds one per-operator summary row: a count and several money amounts as text, plus a public
 * selection flag for a list view. The constructor fills the eight text fields in declaration
 * order. Tag is not a constructor parameter, starts false and is not printed by toString. No
 * amounts are totalled or parsed here.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import java.io.Serializable;

public class HandAcc1Bean implements Serializable {
    private String AcceptOP;//操作员id
    private String Count;//数量
    private String NowMon;//现付金额
    private String OutMon;//出纳
    private String PickMon;//提货手续费
    private String ColMon;//到付
    private String  NowFee;//提送，联单
    private String Type;//操作员姓名-业务员拼音
    /**
     * A primitive boolean, so it defaults to false and can never be null. Because it is public, it
     * can be changed with or without setTag.
     */
    public boolean Tag;//用于recycleview选中状态保存

    /**
     * Parameter names match the fields, hence this. on each assignment. All eight parameters are
     * Strings, so arguments must follow this exact order, since a swap compiles silently.
     */
    public HandAcc1Bean(String AcceptOP,String Count,String NowMon,String OutMon,String PickMon,String ColMon,String  NowFee,String Type){
        this.AcceptOP=AcceptOP;
        this.Count=Count;
        this.NowMon=NowMon;
        this.OutMon=OutMon;
        this.PickMon=PickMon;
        this.ColMon=ColMon;
        this.NowFee=NowFee;
        this.Type=Type;
    }

    public String getAcceptOP() {
        return AcceptOP;
    }

    public void setAcceptOP(String acceptOP) {
        AcceptOP = acceptOP;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getOutMon() {
        return OutMon;
    }

    public void setOutMon(String outMon) {
        OutMon = outMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getColMon() {
        return ColMon;
    }

    public void setColMon(String colMon) {
        ColMon = colMon;
    }

    public String getNowFee() {
        return NowFee;
    }

    public void setNowFee(String nowFee) {
        NowFee = nowFee;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        return "HandAcc1Bean{" +
                "AcceptOP='" + AcceptOP + '\'' +
                ", Count='" + Count + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", OutMon='" + OutMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", ColMon='" + ColMon + '\'' +
                ", NowFee='" + NowFee + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
