package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;

/**
 * What the first step of a waybill hands to the second (fees, payment, upload). type 1: the four
 * parts were taken from the form; type 2: the form is to be filled from resp, the 排队号 record.
 * daZhiHui is null unless the sender is a 大智汇 customer.
 */
public class GoStepTwo {
    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    private Kaitou kaitou;
    private HuowuInfo huowuInfo;
    private SnCustomerInfoDetailResp resp;
    private SignPayTypeResp mSignPayTypeResp;
    private int type;
    private DaZhiHui daZhiHui;

    public GoStepTwo(Fahuoren fahuoren, ShouHuoRen shouHuoRen, Kaitou kaitou, HuowuInfo huowuInfo,
                     SnCustomerInfoDetailResp resp, SignPayTypeResp mSignPayTypeResp, int type, DaZhiHui daZhiHui) {
        this.fahuoren = fahuoren;
        this.shouHuoRen = shouHuoRen;
        this.kaitou = kaitou;
        this.huowuInfo = huowuInfo;
        this.resp = resp;
        this.mSignPayTypeResp = mSignPayTypeResp;
        this.type = type;
        this.daZhiHui = daZhiHui;
    }

    public Fahuoren getFahuoren() {
        return fahuoren;
    }

    public ShouHuoRen getShouHuoRen() {
        return shouHuoRen;
    }

    public Kaitou getKaitou() {
        return kaitou;
    }

    public HuowuInfo getHuowuInfo() {
        return huowuInfo;
    }

    public SnCustomerInfoDetailResp getResp() {
        return resp;
    }

    public SignPayTypeResp getmSignPayTypeResp() {
        return mSignPayTypeResp;
    }

    public int getType() {
        return type;
    }

    public DaZhiHui getDaZhiHui() {
        return daZhiHui;
    }
}
