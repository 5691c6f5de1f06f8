/*
 * Shows a list of strings in a drop-down popup anchored under a view, and hands the tapped string
 * to a listener before closing. The constructor inflates the layout and wires the list first, then
 * sets content, size, outside-touch and background. Callers then feed rows through reloadData and
 * toggle visibility with showPopupWindow. sourceDatas is the one list behind both the adapter and
 * the click lookup, so a tap's position indexes the rows last loaded.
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
import com.syteto.chuangxingpingtai.ui.adapter.DemoPopupWindowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 弹出气泡操作
 */
public class PopupWindowsDemoCode extends PopupWindow {

    private Context mContext;
    private View mView;
    private ListView mListView;//弹出listview
    private DemoPopupWindowsAdapter mAdapter;
    PopupWindowsBackListener callbackListener;

    private List<String> sourceDatas;//所有数据

    public interface PopupWindowsBackListener {
        void callback(String value);
    }

    public PopupWindowsDemoCode(Context context, int width, int height) {
        init(context);

        setContentView(mView);

        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        // 刷新状态
        this.update();

        // A non-null background gives the window a drawn frame, and PopupWindow needs one to react
        // to outside touches on many Android versions.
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

        sourceDatas = new ArrayList<String>();

        mAdapter = new DemoPopupWindowsAdapter(sourceDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is optional; without one a tap only closes the popup.
                if (callbackListener != null) {
                    callbackListener.callback(sourceDatas.get(position));
                }
                dismissPopupWindow();

            }
        });
    }

    public void setCallbackListener(PopupWindowsBackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void showPopupWindow(View parent) {
        // Acts as a toggle: calling it while the popup is visible closes it instead of showing it
        // again.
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
     * Clears and refills the same list object that was handed to the adapter rather than replacing
     * the field, then notifies the adapter and calls update so the window redraws with the new
     * rows.
     */
    public synchronized void reloadData(List<String> datas, int type) {
        sourceDatas.clear();
        sourceDatas.addAll(datas);
        this.mAdapter.notifyDataSetChanged();
        this.update();
    }

}
