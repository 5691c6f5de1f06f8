/*
 * Drop-down window listing plain strings, with substring filtering and single selection. The
 * caller's list becomes sourceDatas, which feeds the adapter. cacheLoad clears and refills it from
 * the origDatas copy made in the constructor. Tapping a row sends the string to the listener and
 * dismisses the window.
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
import com.syteto.chuangxingpingtai.ui.adapter.CarrierApapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "deprecation" })
public class CarrierPopWindow extends PopupWindow {

	private Context mContext;//上下文
	PopupWindowsBackListener callbackListener;//回调
	// Copy of the list as it was at construction, used as the source for every filter so results
	// never depend on the previous filter.
	private List<String> origDatas = new ArrayList<String>();  //原碎料数据
	private  List<String> sourceDatas; //源数据
	private View mView;//view
	private ListView mListView;  //列表
	private CarrierApapter mAdapter;//适配器

	public CarrierPopWindow(Context context,int width, int height, List<String> list){
		origDatas.addAll(list);
		this.sourceDatas = list;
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

		mAdapter=new CarrierApapter(sourceDatas);
		mListView.setAdapter(mAdapter);
		//应用窗口监听
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(callbackListener != null){
					// position refers to the current, possibly filtered, contents of sourceDatas.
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
			// A second call while the window is open closes it instead of showing it again.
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
		void callback(String item);
	}
	
	// Filters by case-sensitive substring: items "Alpha" and "alps" with text "Al" keep only
	// "Alpha". synchronized only stops two calls on this window from interleaving the clear and
	// the refill.
	public synchronized  void cacheLoad(String text){
		
		// An empty snapshot skips the whole refresh, leaving sourceDatas and the list view
		// unchanged.
		if(origDatas != null && origDatas.size() > 0){
			List<String> tempDatas = new ArrayList<String>();	
			for(String item: origDatas){
				if((item.contains(text))){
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
