/*
 * Presents send-customer entities in a drop-down popup list anchored under a view, passes the
 * tapped entity to a listener and then closes. sourceDatas keeps the full set from the last
 * reload, while cacheDatas backs the adapter and is where tap positions are looked up. The
 * constructor wires the list before setting content, size, outside-touch and a solid background.
 * reloadData refills both lists, sets the adapter's type and refreshes the window.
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
import com.syteto.chuangxingpingtai.datasource.entity.SendCustomerEntity;
import com.syteto.chuangxingpingtai.ui.adapter.SendCusPopupWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 弹出气泡操作
 */
public class PopupWindowsSendCus extends PopupWindow {

    private Context mContext;
    private View mView;
    private ListView mListView;//弹出listview
    private SendCusPopupWindowsAdapter mAdapter;
    PopupWindowsBackListener callbackListener;

    /**
     * Backs the adapter; a row's position in the ListView is its index here.
     */
    private List<SendCustomerEntity> cacheDatas;//缓存数据
    /**
     * Holds every entry from the last reload, separate from what is shown.
     */
    private List<SendCustomerEntity> sourceDatas;//所有数据

    public interface PopupWindowsBackListener {
        void callback(SendCustomerEntity value);
    }

    public PopupWindowsSendCus(Context context, int width, int height) {
        init(context);

        setContentView(mView);

        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        // 刷新状态
        this.update();

        // Setting a background lets the popup draw its frame and, on many Android versions, react
        // to touches outside it.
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

        sourceDatas = new ArrayList<SendCustomerEntity>();
        cacheDatas = new ArrayList<SendCustomerEntity>();

        mAdapter = new SendCusPopupWindowsAdapter(cacheDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null) {
                    // Taps look up cacheDatas because it is the adapter's list, keeping position
                    // and entity aligned; a missing listener only skips the callback.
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
        // Toggles visibility: shown below the anchor with zero offsets if hidden, dismissed if
        // already showing.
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
     * Copies the new data into both lists in place, sets the type before notifying so rows redraw
     * with it, then calls update on the window.
     */
    public synchronized void reloadData(List<SendCustomerEntity> datas, int type) {
        sourceDatas.clear();
        sourceDatas.addAll(datas);
        cacheDatas.clear();
        cacheDatas.addAll(datas);
        this.mAdapter.setType(type);
        this.mAdapter.notifyDataSetChanged();
        this.update();
    }

}
