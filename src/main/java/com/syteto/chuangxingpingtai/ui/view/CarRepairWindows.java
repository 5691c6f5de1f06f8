/*
 * Drop-down list window for picking a car record, with filtering by car number. The constructor
 * copies the given list into origDatas and keeps the caller's list itself as sourceDatas, which
 * the adapter is built from. cacheLoad rebuilds sourceDatas from that copy and refreshes the list.
 * A row click hands the chosen record and the current filter type to the registered listener, then
 * closes the window. Because sourceDatas is the caller's list, each filter run rewrites that list
 * in place.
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
import com.syteto.chuangxingpingtai.network.response.T_CarInfoxinxiResp1;
import com.syteto.chuangxingpingtai.ui.adapter.CarRepairApapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation" })
public class CarRepairWindows extends PopupWindow {

	private Context mContext;//上下文
	PopupWindowsBackListener callbackListener;//回调
	private List<T_CarInfoxinxiResp1> origDatas = new ArrayList<T_CarInfoxinxiResp1>();  //原碎料数据
	private  List<T_CarInfoxinxiResp1> sourceDatas; //源数据
	private View mView;//view
	private ListView mListView;  //列表
	private CarRepairApapter mAdapter;//适配器
	// Filter type last passed to cacheLoad, starting at 1. It is sent to the listener with each
	// picked record.
	private  int   sType=1;        //筛选类型

	public CarRepairWindows(Context context,int width, int height, List<T_CarInfoxinxiResp1> list){
		origDatas.addAll(list);
		// Must be assigned before init, which builds the adapter from this list.
		this.sourceDatas = list;
		// init creates mView, so it has to run before setContentView below.
		init(context);
		this.setContentView(mView);
		this.setWidth(width);
		this.setHeight(height);

		this.setOutsideTouchable(true);  //设置可以触屏操作  
		this.update();

		ColorDrawable dw = new ColorDrawable(Color.parseColor("#3BACE8")); 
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

		mAdapter=new CarRepairApapter(sourceDatas);
		mListView.setAdapter(mAdapter);
		//应用窗口监听
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(callbackListener != null){
					// position is looked up in sourceDatas, the filtered list, so after a filter
					// the click returns the filtered record rather than the one at that index in
					// origDatas.
					callbackListener.callback(sourceDatas.get(position),sType);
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
		void callback(T_CarInfoxinxiResp1 item,int type);
	}
	
	// Only type 1 adds anything: it keeps records whose car number contains text and skips records
	// with a null number, so any other type leaves the list empty. Example: numbers A123, B456 and
	// null with text "12" leave only A123. Nothing happens when origDatas is empty.
	public synchronized  void cacheLoad(String text,int type){
		mAdapter .setType(type);  //设置类型
		sType=type;
		if(origDatas != null && origDatas.size() > 0){
			List<T_CarInfoxinxiResp1> tempDatas = new ArrayList<T_CarInfoxinxiResp1>();	
			for(T_CarInfoxinxiResp1 item: origDatas){
				if(type==1){      //车牌编号    carNo
					if(item.getCarNo()==null)continue;	
					if((item.getCarNo().contains(text))){
						tempDatas.add(item);
					}
				}
			}

			sourceDatas.clear();			
			sourceDatas.addAll(tempDatas);		
			mAdapter.notifyDataSetChanged();   //更新数据
			update();
		}
	}
}
