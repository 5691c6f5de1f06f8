/*
 * Drop-down window for picking a station-by-city entry from a list. The constructor keeps a copy
 * of the given list in origDatas and uses the caller's list as sourceDatas, which the adapter is
 * built on. cacheLoad resets sourceDatas to the full copy and refreshes the list. A row click
 * reports the picked entry to the listener and closes the window. The caller's list therefore
 * changes whenever cacheLoad runs.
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
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.adapter.PopCityCityApapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择弹窗
 */
public class PopupCityWindows extends PopupWindow {

    private Context mContext;//上下文
    PopupWindowsBackListener callbackListener;//回调
    /**
     * Copy taken once at construction; later changes to the caller's list do not reach it.
     */
    private List<StationInfoByEndCityBean> origDatas = new ArrayList<StationInfoByEndCityBean>();  //原碎料数据
    private List<StationInfoByEndCityBean> sourceDatas; //源数据
    private View mView;//view
    private ListView mListView;  //列表
    private PopCityCityApapter mAdapter;//适配器

    public PopupCityWindows(Context context, int width, int height, List<StationInfoByEndCityBean> list) {
        origDatas.addAll(list);
        // Assigned before init because the adapter is created from it.
        this.sourceDatas = list;
        // Must precede setContentView, which needs the mView built by init.
        init(context);
        this.setContentView(mView);
        this.setWidth(width);
        this.setHeight(height);
        this.setOutsideTouchable(true);  //设置可以触屏操作
        this.update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
        this.setBackgroundDrawable(dw);
    }

    public void setPopupWindowsFocusable(boolean bl) {
        this.setFocusable(bl);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        //获取LinearInflater
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_popupwindow, null);
        mListView = (ListView) mView.findViewById(R.id.lsvMore);

        mAdapter = new PopCityCityApapter(sourceDatas);
        mListView.setAdapter(mAdapter);
        //应用窗口监听
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null) {
                    // position is looked up in sourceDatas, the list the adapter was built from.
                    // With no listener set, the click only closes the window.
                    callbackListener.callback(sourceDatas.get(position));
                }
                dismissPopupWindow();
            }
        });
    }

    public void setCallbackListener(PopupWindowsBackListener listener) {
        this.callbackListener = listener;
    }

    public void showPopupWindow(View v) {
        if (!this.isShowing()) {
            // Toggle: a second call while the window is open closes it instead of reopening it.
            this.showAsDropDown(v, (0), (0));
        } else {
            this.dismiss();
        }
    }

    public void dismissPopupWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    public interface PopupWindowsBackListener {
        void callback(StationInfoByEndCityBean item);
    }

    //不按关键字筛选，恢复全部数据
    public synchronized void cacheLoad(String text) {

        // text is not used: every original entry is put back. For example, if the caller's list
        // was cut to 2 of 5 entries, all 5 return. An empty copy leaves the list untouched.
        if (origDatas != null && origDatas.size() > 0) {
            List<StationInfoByEndCityBean> tempDatas = new ArrayList<StationInfoByEndCityBean>();
            for (StationInfoByEndCityBean item : origDatas) {
                tempDatas.add(item);
            }

            // The list is cleared and refilled rather than replaced, so sourceDatas and the
            // caller's list it points to stay the same object.
            sourceDatas.clear();
            sourceDatas.addAll(tempDatas);
            mAdapter.notifyDataSetChanged();   //更新数据
            update();
        }
    }
}
