/*
 * A drop-down popup with a blue background that lists vehicle entries, reports the tapped entry to
 * an optional callback and then closes. It keeps a private copy of the initial items in origDatas,
 * while the adapter shows the caller's own list, sourceDatas. cacheLoad rebuilds sourceDatas from
 * origDatas, so the caller's list is changed in place and every filter starts from the full set.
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
import com.syteto.chuangxingpingtai.network.response.T_CarInfoSelectDetailResp;
import com.syteto.chuangxingpingtai.ui.adapter.TiHuoDriverAdapter;

import java.util.ArrayList;
import java.util.List;

public class TiHuoDriverPopWindow extends PopupWindow {
    private View mView;
    private ListView mListView;
    private Context mContext;
    /**
     * The caller's list object itself; filtering clears and refills it.
     */
    private List<T_CarInfoSelectDetailResp> sourceDatas;
    /**
     * A snapshot taken in the constructor; later outside changes to the caller's list do not reach
     * it.
     */
    private List<T_CarInfoSelectDetailResp> origDatas = new ArrayList<>();


    public void setPopupWindowsFocusable(boolean b) {
        this.setFocusable(b);
    }

    public interface PopupWindowsBackListener {
        void callback(T_CarInfoSelectDetailResp item);
    }


    PopupWindowsBackListener callbackListener;//如果外部要使用设置数据，对这个成员变量设置就可在回来时回调

    /**
     * sourceDatas must be assigned before init, because init builds the adapter over it.
     */
    public TiHuoDriverPopWindow(Context mContext, int width, int height, List<T_CarInfoSelectDetailResp> items) {
        origDatas.addAll(items);
        sourceDatas = items;

        init(mContext);
        this.setContentView(mView);
        this.setWidth(width);
        this.setHeight(height);
        // Allows a touch outside the popup to dismiss it, together with the background drawable
        // set below.
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
        this.setBackgroundDrawable(dw);
    }

    private TiHuoDriverAdapter mAdapter;

    private void init(Context context) {
        this.mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);// 获取视图塞在view中
        mView = inflater.inflate(R.layout.layout_popupwindow, null);// 获取视图区
        mListView = (ListView) mView.findViewById(R.id.lsvMore);
        mAdapter = new TiHuoDriverAdapter(sourceDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes sourceDatas, which matches what the adapter currently shows
                // after filtering.
                if (callbackListener != null)
                    callbackListener.callback(sourceDatas.get(position));
                dismissPopupWindow();
            }
        });
    }

    public void setCallbackListener(PopupWindowsBackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Works as a toggle: it shows the popup below parent with no offset when hidden, and dismisses
     * it otherwise.
     */
    public void showPopupWindow(View parent) {// 判断当前popupwindo是否打开
        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0,0);
        } else {
            this.dismiss();
        }
    }

    public void dismissPopupWindow() {// 判断当然窗口是否关闭
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * 按司机姓名过滤列表
     *
     * @param key
     */
    public synchronized void cacheLoad(String key) {
        // An empty snapshot changes nothing. Matching is exact and case-sensitive on the driver
        // name, so the key "Li" does not match "Li Ming", and a key that matches no one empties
        // the list.
        if (origDatas != null && origDatas.size() > 0) {
            List<T_CarInfoSelectDetailResp> tempDatas = new ArrayList<>();
            for (T_CarInfoSelectDetailResp item : origDatas) {
                if (item.getDriverName().equals(key))
                    tempDatas.add(item);
            }


            // Clearing and refilling the same list object keeps the adapter bound to it, so
            // notifyDataSetChanged shows the filtered result.
            sourceDatas.clear();
            sourceDatas.addAll(tempDatas);
            mAdapter.notifyDataSetChanged();
            this.update();

        }


    }
}
