/*
 * A drop-down list of records with carno, driver name, owner and tel fields that filters on one
 * chosen field and reports the record the user taps. The list passed to the constructor is shared
 * with the adapter and rewritten in place by cacheLoad. origDatas keeps its own copy of the
 * starting records, so every filter runs against the full set. A tap sends the record and the
 * current filter type to PopupWindowsBackListener and then closes the window.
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
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.adapter.CarDriverApapter;

import java.util.ArrayList;
import java.util.List;

public class CarDriverPopupWindows extends PopupWindow {
    PopupWindowsBackListener callbackListener;
    private Context mContext;
    private View mView;
    private CarDriverApapter mAdapter;
    private ListView mListView;
    /**
     * The filter type from the last cacheLoad, 1 by default, passed back with each pick.
     */
    private int sType = 1;
    private List<CarDriverInfoDetailResp> origDatas = new ArrayList<>();

    /**
     * The same list object as the constructor argument, so the caller's list changes whenever
     * cacheLoad runs.
     */
    private List<CarDriverInfoDetailResp> sourceDatas;
    public CarDriverPopupWindows(Context content, int width, int height, List<CarDriverInfoDetailResp> adata) {
        origDatas.addAll(adata);
        sourceDatas = adata;
        init(content);
        setContentView(mView);
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8"));
        setBackgroundDrawable(dw);
    }

    public void setPopupWindowsFocusable(boolean focus){
        this.setFocusable(focus);
    }

    private void init(Context ctx){
        mContext = ctx;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        mView = inflater.inflate(R.layout.layout_popupwindow,null);
        mListView = (ListView) mView.findViewById(R.id.lsvMore);
        // sourceDatas must be assigned before init runs, because the adapter is built on it.
        mAdapter = new CarDriverApapter(this.sourceDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callbackListener != null){
                    // position indexes the filtered list, so the record returned matches the row
                    // shown.
                    callbackListener.callback(sourceDatas.get(position),sType);
                }
                dismissPopupWindow();
            }
        });
    }

    public  void setCallbackListener(CarDriverPopupWindows.PopupWindowsBackListener listener){
        callbackListener = listener;
    }

    public interface PopupWindowsBackListener{
        void callback(CarDriverInfoDetailResp resp,int type);
    }

    //显示
    public void showPopupWindow(View view){
        // This call toggles the window: while the window is visible it closes it instead of
        // showing it again.
        if(!this.isShowing()){
            this.showAsDropDown(view,0,0);
        }else {
            this.dismiss();
        }
    }
    //关闭
    public void dismissPopupWindow(){
        if(this.isShowing()){
            this.dismiss();
        }
    }

    /**
     * Keeps the records whose field for the given type contains inputString: 1 is carno, 2 is
     * driver name, 3 is owner and 4 is tel. Records whose field is null are skipped, empty input
     * keeps every record with a non-null field, and any other type leaves the list empty. For
     * example, type 4 with "13" keeps the records whose tel contains "13". When there are no
     * original records, nothing changes.
     */
    public synchronized void cacheLoad(String inputString, int type) {
        mAdapter.setType(type);
        this.sType = type;
        if (origDatas != null && origDatas.size() > 0){
            List<CarDriverInfoDetailResp> array = new ArrayList<>();
            for (CarDriverInfoDetailResp item : origDatas) {
                switch (type){
                    case 1:
                        if (item.getCarno() != null) {
                            if (item.getCarno().contains(inputString)) {
                                array.add(item);
                            }
                        }
                        break;
                    case 2:
                        if (item.getDriverName() != null) {
                            if (item.getDriverName().contains(inputString)) {
                                array.add(item);
                            }
                        }
                        break;
                    case 3:
                        if (item.getOwner() != null) {
                            if (item.getOwner().contains(inputString)) {
                                array.add(item);
                            }
                        }
                        break;
                    case 4:
                        if (item.getTel() != null) {
                            if (item.getTel().contains(inputString)) {
                                array.add(item);
                            }
                        }
                        break;
                }
            }
            // The list is refilled in place, so the adapter bound to it shows the new rows after
            // notifyDataSetChanged.
            sourceDatas.clear();
            sourceDatas.addAll(array);
            mAdapter.notifyDataSetChanged();
            update();
        }
    }
}
