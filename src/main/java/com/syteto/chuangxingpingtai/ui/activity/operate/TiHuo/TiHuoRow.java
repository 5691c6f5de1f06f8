/*
 * A table row that carries data for one selected order: its bean, three spinner adapters and a
 * response detail. Each is held through a plain getter and setter, with no logic of its own.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;

public class TiHuoRow extends TableRow {
    /**
     * Null until setSelectBean is called, and nothing in this class checks for null.
     */
    private T_OrdersHuoTiHuoSelectBean selectBean;

    /**
     * These are only stored here; this class never fills the adapters or attaches them to views,
     * so whoever builds the row must set them.
     */
    private SpinnerAdapter sxAdapter;
    private SpinnerAdapter jieSuanAdapter;
    private SpinnerAdapter jffsAdapter;
    private T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp distDetailResp;

    /**
     * Used when the row is created in code.
     */
    public TiHuoRow(Context context) {
        super(context);
    }

    /**
     * Used when the row is inflated from XML, which passes the layout attributes.
     */
    public TiHuoRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T_OrdersHuoTiHuoSelectBean getSelectBean() {
        return selectBean;
    }

    public void setSelectBean(T_OrdersHuoTiHuoSelectBean selectBean) {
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

    public T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp getDistDetailResp() {
        return distDetailResp;
    }

    public void setDistDetailResp(T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp distDetailResp) {
        this.distDetailResp = distDetailResp;
    }

    public SpinnerAdapter getJffsAdapter() {
        return jffsAdapter;
    }

    public void setJffsAdapter(SpinnerAdapter jffsAdapter) {
        this.jffsAdapter = jffsAdapter;
    }
}
