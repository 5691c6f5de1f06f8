package com.syteto.chuangxingpingtai.ui.activity.operate.kucunguanli;

/**
 * One checked-goods row of YanHuoAdapter: a material (barcode) number, its piece count, and
 * whether it was checked (drawn black; unchecked rows red).
 */
public class YanHuo {
    private String wuliaohao;
    private String jianshu;
    private boolean flag;

    public YanHuo(String wuliaohao, String jianshu, boolean flag) {
        this.wuliaohao = wuliaohao;
        this.jianshu = jianshu;
        this.flag = flag;
    }

    public String getWuliaohao() {
        return wuliaohao;
    }

    public String getJianshu() {
        return jianshu;
    }

    public boolean isFlag() {
        return flag;
    }
}
