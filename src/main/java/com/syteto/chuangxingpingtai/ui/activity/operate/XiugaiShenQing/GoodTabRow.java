/*
 * TableRow that also carries the T_OrdersSelectResp2 record it shows and a SpinnerAdapter held as
 * jffsAdapter, so code handling a row can read both back from the row itself. Both are plain
 * getter/setter pairs with no checks and stay null until set. The two-argument constructor is the
 * one layout inflation calls.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;

public class GoodTabRow extends TableRow {
    private T_OrdersSelectResp2 selectResp2;

    public GoodTabRow(Context context) {
        super(context);
    }

    public GoodTabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T_OrdersSelectResp2 getSelectResp2() {
        return selectResp2;
    }

    public void setSelectResp2(T_OrdersSelectResp2 selectResp2) {
        this.selectResp2 = selectResp2;
    }

    public SpinnerAdapter getJffsAdapter() {
        return jffsAdapter;
    }

    public void setJffsAdapter(SpinnerAdapter jffsAdapter) {
        this.jffsAdapter = jffsAdapter;
    }

    private SpinnerAdapter jffsAdapter;
}
