/*
 * A table row that carries the state for one entry: a selection bean, a detail response and four
 * spinner adapters. The class only stores and returns these objects through paired getters and
 * setters and never reads them itself. Whatever fills the row must set each one before other code
 * reads it back, because each getter returns null until its setter has been called.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;

public class ZhongZhuanRow extends TableRow {
    /**
     * Null until setSelectBean is called; the row keeps the reference it is given, so changes made
     * to the bean elsewhere show through here.
     */
    private  T_OrdersZhongZhuanSelectBean selectBean;
    private SpinnerAdapter sxAdapter;//筛选
    private SpinnerAdapter jieSuanAdapter;//结算方式
    private  SpinnerAdapter ysfsAdapter;
    private SpinnerAdapter jffsAdapter;
    /**
     * Like the adapters above, it is held only so other code can fetch it from the row later, and
     * it has no default value.
     */
    private  T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp detailResp;
    public ZhongZhuanRow(Context context) {
        super(context);
    }

    public ZhongZhuanRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T_OrdersZhongZhuanSelectBean getSelectBean() {
        return selectBean;
    }

    public void setSelectBean(T_OrdersZhongZhuanSelectBean selectBean) {
        this.selectBean = selectBean;
    }

    public SpinnerAdapter getSxAdapter() {
        return sxAdapter;
    }

    public void setSxAdapter(SpinnerAdapter sxAdapter) {
        this.sxAdapter = sxAdapter;
    }

    public SpinnerAdapter getJieSuanAdapter() {
        return jieSuanAdapter;
    }

    public void setJieSuanAdapter(SpinnerAdapter jieSuanAdapter) {
        this.jieSuanAdapter = jieSuanAdapter;
    }

    public T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp getDetailResp() {
        return detailResp;
    }

    public void setDetailResp(T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp detailResp) {
        this.detailResp = detailResp;
    }

    public SpinnerAdapter getJffsAdapter() {
        return jffsAdapter;
    }

    public void setJffsAdapter(SpinnerAdapter jffsAdapter) {
        this.jffsAdapter = jffsAdapter;
    }

    public SpinnerAdapter getYsfsAdapter() {
        return ysfsAdapter;
    }

    public void setYsfsAdapter(SpinnerAdapter ysfsAdapter) {
        this.ysfsAdapter = ysfsAdapter;
    }
}
