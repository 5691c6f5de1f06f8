/*
 * Shows a drop-down list of province, city and area matches under an anchor view and reports the
 * match the user taps. A caller fills it through reloadData, which refills origArray, the list the
 * adapter is bound to, and then refreshes both the adapter and the window. Tapping a row passes
 * the bean's three parts to the registered PopupWindowsBackListener and then closes the window.
 * With no listener set, a tap does nothing.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.bean.AddressSearchBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddressPopupWindowsOne extends PopupWindow{
    PopupWindowsBackListener callbackListener;
    private Context mContext;
    private View mView;
    private BaseAdapter adapter;
    private ListView tableView;
    /**
     * Bound to the adapter once and only ever cleared and refilled in place, never replaced, so
     * the adapter always sees the current rows.
     */
    private List<AddressSearchBean> origArray = new ArrayList<>();

    public AddressPopupWindowsOne(Context content, int width, int height) {
        init(content);
        setContentView(mView);
        setWidth(width);
        setHeight(height);
        // The window is not focusable, so typing focus stays in the window it was opened from;
        // setPopupWindowsFocusable can change this.
        setFocusable(false);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#def7ff"));
        setBackgroundDrawable(dw);
    }

    public void setPopupWindowsFocusable(boolean focus){
        this.setFocusable(focus);
    }

    private void init(Context ctx){
        mContext = ctx;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        mView = inflater.inflate(R.layout.address_pop_windows_one,null);
        tableView = mView.findViewById(R.id.lv_content);
        setDataPro();
    }


    private void setDataPro(){
        adapter = new CommonAdapter<AddressSearchBean>(mContext, origArray, R.layout.address_pop_windows_item1) {
            @Override
            public void convert(ViewHolder holder, final AddressSearchBean bean, int position) {
                if (bean != null){
                    TextView titleTV = holder.getView(R.id.title_tv);
                    // The row text joins the three parts with single spaces; for example, parts P,
                    // C and A give "P C A".
                    titleTV.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getArea());
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callbackListener != null){
                                callbackListener.callback(bean.getProvince(),bean.getCity(),bean.getArea());
                                // The window closes only after the listener has run, and both
                                // steps are skipped when no listener is set.
                                dismissPopupWindow();
                            }
                        }
                    });
                }
            }
        };
        tableView.setAdapter(adapter);
    }

    public  void setCallbackListener(PopupWindowsBackListener listener){
        callbackListener = listener;
    }

    public interface PopupWindowsBackListener{
        void callback(String province, String city, String area);
    }

    //显示
    public void showPopupWindow(View view){
        // If the window is already visible, update() refreshes its layout instead of showing it a
        // second time.
        if(!this.isShowing()){
            this.showAsDropDown(view,0,0);
        }else {
            update();
        }
    }
    //关闭
    public void dismissPopupWindow(){
        if(this.isShowing()){
            this.dismiss();
        }
    }

    public synchronized void reloadData(List<AddressSearchBean> array) {
        origArray.clear();
        origArray.addAll(array);
        // Notifying after refilling the same list keeps the adapter in step, and update() then
        // reapplies the window layout.
        adapter.notifyDataSetChanged();
        update();
    }
}
