/*
 * Presents receive-customer entities in a drop-down popup list and hands the tapped entity to a
 * listener, then closes. Two lists are kept: sourceDatas holds everything last loaded, and
 * cacheDatas is what the adapter shows and what taps index into. reloadData copies new data into
 * both and passes the display type to the adapter before notifying it. Setup order matches the
 * other popups: inflate and wire the list, then set content, size, outside-touch and background.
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
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.ui.adapter.ReveiceCusPopupWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 弹出气泡操作
 */
public class PopupWindowsReceiveCus extends PopupWindow {

    private Context mContext;
    private View mView;
    private ListView mListView;//弹出listview
    private ReveiceCusPopupWindowsAdapter mAdapter;
    PopupWindowsBackListener callbackListener;

    /**
     * The displayed list; click positions are resolved against it, so it must stay in step with
     * what the adapter draws.
     */
    private List<ReveiveCustomerEntity> cacheDatas;//缓存数据
    /**
     * Full data from the last reload, kept apart from the displayed list.
     */
    private List<ReveiveCustomerEntity> sourceDatas;//所有数据

    public interface PopupWindowsBackListener {
        void callback(ReveiveCustomerEntity value);
    }

    public PopupWindowsReceiveCus(Context context, int width, int height) {
        init(context);

        setContentView(mView);

        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        // 刷新状态
        this.update();

        // The background gives the window a visible frame and lets PopupWindow handle outside
        // touches on many Android versions.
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

        sourceDatas = new ArrayList<ReveiveCustomerEntity>();
        cacheDatas = new ArrayList<ReveiveCustomerEntity>();

        mAdapter = new ReveiceCusPopupWindowsAdapter(cacheDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null) {
                    // Reads cacheDatas, not sourceDatas, because the adapter was built on
                    // cacheDatas, so position matches the tapped row.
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
        // A second call while the popup is showing dismisses it, so one button can open and close
        // it.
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
     * Both lists receive the same entries, so after a reload the shown rows equal all rows.
     * setType runs before notifyDataSetChanged so the redraw already uses the new type.
     */
    public synchronized void reloadData(List<ReveiveCustomerEntity> datas, int type) {
        sourceDatas.clear();
        sourceDatas.addAll(datas);
        cacheDatas.clear();
        cacheDatas.addAll(datas);
        this.mAdapter.setType(type);
        this.mAdapter.notifyDataSetChanged();
        this.update();
    }

}
