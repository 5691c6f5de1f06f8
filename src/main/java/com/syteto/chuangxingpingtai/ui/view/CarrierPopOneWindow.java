/*
 * Drop-down list window for choosing a carrier settings record, filtered by the record's belonger
 * text. The constructor copies the given list into origDatas and keeps the caller's list as
 * sourceDatas, the list given to the adapter. cacheLoad refills sourceDatas from origDatas and
 * refreshes the view. A row click passes the record to the listener before closing the window.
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
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectDetailResp;
import com.syteto.chuangxingpingtai.ui.adapter.CarrierOneApapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation" })
public class CarrierPopOneWindow extends PopupWindow {

	private Context mContext;//上下文
	PopupWindowsBackListener callbackListener;//回调
	// Snapshot of the full list taken at construction. Filtering always reads from it, so an
	// earlier narrow filter never shrinks the results of a later one.
	private List<CarrierSettingsSelectDetailResp> origDatas = new ArrayList<CarrierSettingsSelectDetailResp>();  //原碎料数据
	private  List<CarrierSettingsSelectDetailResp> sourceDatas; //源数据
	private View mView;//view
	private ListView mListView;  //列表
	private CarrierOneApapter mAdapter;//适配器

	public CarrierPopOneWindow(Context context,int width, int height, List<CarrierSettingsSelectDetailResp> list){
		origDatas.addAll(list);
		// Set before init, since the adapter is built from this list.
		this.sourceDatas = list;
		init(context);
		this.setContentView(mView);
		this.setWidth(width);
		this.setHeight(height);

		this.setOutsideTouchable(true);  //设置可以触屏操作  
		this.update();

		ColorDrawable dw = new ColorDrawable(Color.parseColor("#def7ff")); 
		this.setBackgroundDrawable(dw);	
	}

	public void setPopupWindowsFocusable(boolean bl){
		this.setFocusable(bl);
	}

	private void init(Context mContext) {
		this.mContext = mContext;
		//获取LinearInflater
		mView= LayoutInflater.from(mContext).inflate(R.layout.layout_popupwindow,null);
		mListView=(ListView)mView.findViewById(R.id.lsvMore);     		

		mAdapter=new CarrierOneApapter(sourceDatas);
		mListView.setAdapter(mAdapter);
		//应用窗口监听
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(callbackListener != null){
					// With no listener set, a click only closes the window.
					callbackListener.callback(sourceDatas.get(position));
				}
				dismissPopupWindow();
			}
		});

	}

	public void setCallbackListener(PopupWindowsBackListener listener){
		this.callbackListener = listener;
	}

	public void showPopupWindow(View v)
	{
		if (!this.isShowing()) {
			// Toggle: shows the window directly below the anchor with no offset, or closes it if
			// it is already open.
			this.showAsDropDown(v,(0),(0));
		} else {
			this.dismiss();
		}
	}	

	public void dismissPopupWindow(){
		if(this.isShowing()){
			this.dismiss();
		}
	}

	public interface PopupWindowsBackListener {
		void callback(CarrierSettingsSelectDetailResp item);
	}
	
	// Keeps every original record whose belonger contains text, then rewrites the caller's list in
	// place. For example, belongers "North" and "South" with text "th" keep both, and text "No"
	// keeps one. Does nothing if origDatas is empty.
	public synchronized  void cacheLoad(String text){
		
		if(origDatas != null && origDatas.size() > 0){
			List<CarrierSettingsSelectDetailResp> tempDatas = new ArrayList<CarrierSettingsSelectDetailResp>();	
			for(CarrierSettingsSelectDetailResp item: origDatas){
				if((item.getBelonger().contains(text))){
					tempDatas.add(item);
				}
			}

			sourceDatas.clear();			
			sourceDatas.addAll(tempDatas);		
			mAdapter.notifyDataSetChanged();   //更新数据
			update();
		}
	}
}
