package com.syteto.chuangxingpingtai.ui.activity.operate.daishouhuikuan;

/**
 * 全代收回款: the 代收回款 flow under its own name, which is sent as the requests' Type.
 */
public class HuoWuFaYun_QuanActivity extends HuoWuFaYunActivity {

    @Override
    protected String getTitleHead() {
        return "全代收回款";
    }
}
