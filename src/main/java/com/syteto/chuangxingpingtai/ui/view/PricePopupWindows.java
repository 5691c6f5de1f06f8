/*
 * Drop-down popup listing price-setting rows, with prefix filtering on the unit name. reloadData
 * replaces the full set in sourceDatas and shows all of it through cacheDatas; cacheLoad then
 * narrows cacheDatas to rows whose unit name starts with a key. Each filter starts from the full
 * set, so successive filters don't compound. Taps resolve against cacheDatas and the chosen row
 * goes to the listener before the popup closes. Both data methods synchronize on the instance so a
 * reload and a filter don't interleave.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.ui.adapter.PriceApapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 弹出气泡操作
 */
public class PricePopupWindows extends PopupWindow {

    private Context mContext;
    private View mView;
    private ListView mListView;//弹出listview
    private PriceApapter mAdapter;
    PopupWindowsBackListener callbackListener;

    /**
     * The rows currently shown, which may be a filtered subset of sourceDatas; click positions
     * index into this list.
     */
    private List<T_OrdersCustomerPriceSettingsSelectResp1> cacheDatas;//缓存数据
    /**
     * Full set from the last reload; filtering reads from it and never changes it.
     */
    private List<T_OrdersCustomerPriceSettingsSelectResp1> sourceDatas;//所有数据
    public interface PopupWindowsBackListener {
        void callback(T_OrdersCustomerPriceSettingsSelectResp1 value);
    }

    public PricePopupWindows(Context context, int width, int height) {
        init(context);

        setContentView(mView);

        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        // 刷新状态
        this.update();

        ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
        this.setBackgroundDrawable(dw);
    }

    public void setPopupWindowsFocusable(boolean flag) {
        this.setFocusable(flag);
    }

    private void init(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow, null);
        mListView = (ListView) mView.findViewById(R.id.lsvMore);

        sourceDatas = new ArrayList<T_OrdersCustomerPriceSettingsSelectResp1>();
        cacheDatas = new ArrayList<T_OrdersCustomerPriceSettingsSelectResp1>();

        mAdapter = new PriceApapter(cacheDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null) {
                    // Uses cacheDatas so that, after filtering, the position still maps to the
                    // filtered row the user tapped.
                    callbackListener.callback(cacheDatas.get(position));
                }
                dismissPopupWindow();

            }
        });
    }

    public void setCallbackListener(PopupWindowsBackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void showPopupWindow(View parent) {
        // A second call while visible closes the popup instead of reopening it.
        if (!isShowing()) {

            //以下拉的方式显示，并且可以设置显示的位置
            showAsDropDown(parent, 0, 0);
        } else {
            dismiss();
        }
    }

    public void dismissPopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Resets both lists to the new data, so any earlier filter is dropped and every row is shown.
     */
    public synchronized void reloadData(List<T_OrdersCustomerPriceSettingsSelectResp1> datas, int type) {
        sourceDatas.clear();
        sourceDatas.addAll(datas);
        cacheDatas.clear();
        cacheDatas.addAll(datas);
        this.mAdapter.setType(type);
        this.mAdapter.notifyDataSetChanged();
        this.update();
    }

    /**
     * 复合条件下，缓存装载
     *
     * @param key
     * @param type
     */
    public synchronized void cacheLoad(String key, int type) {
        // With nothing loaded the method returns without touching the shown list, so the previous
        // display stays.
        if (sourceDatas != null && sourceDatas.size() > 0) {
            List<T_OrdersCustomerPriceSettingsSelectResp1> tempDatas = new ArrayList<T_OrdersCustomerPriceSettingsSelectResp1>();
            // Keeps source order. Example: unit names AB1, AB2, C with key AB keep AB1 and AB2; a
            // later key C starts again from all three and keeps only C.
            for (T_OrdersCustomerPriceSettingsSelectResp1 item : sourceDatas) {
                if (item.getF_Unitname().startsWith(key)) {
                    tempDatas.add(item);
                }
            }
            // The filter result is built in a temporary list first, then swapped into the shown
            // list in one clear-and-add.
            cacheDatas.clear();
            cacheDatas.addAll(tempDatas);
            this.mAdapter.setType(type);
            this.mAdapter.notifyDataSetChanged();
            this.update();
        }
    }

}
