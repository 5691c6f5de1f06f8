/*
 * Centered modal dialog showing one notice's title, send time, content and sender from the given
 * NoticeInfoDetailResp. onCreate sizes it to four fifths of the display width, binds the text
 * views, and hides the confirm button once the notice is marked read. Clicks on the
 * caller-supplied view ids are forwarded to the registered OnCenterItemClickListener, which
 * decides what to do with the dialog.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.NoticeInfoDetailResp;

/** 
 * 在屏幕正中间弹出的对话框
 */
public class NewsContentPopView extends Dialog implements View.OnClickListener {

	private Context context;
	
	private OnCenterItemClickListener listener;
	/**
	 * View ids in the content layout whose clicks are routed to onClick. Each id must exist in
	 * new_info_content_view.
	 */
	private int[] listenedItem;
	private TextView   title_tv1;
	private TextView   time_tv1;
	private TextView   title_tv2;
	private TextView   send_name_tv;
	
	private NoticeInfoDetailResp   newResp;

	public NewsContentPopView(Context context,int[] listenedItem,NoticeInfoDetailResp   newResp) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
		this.newResp=newResp;
	}

	public interface OnCenterItemClickListener {
		void OnCenterItemClick(NewsContentPopView dialog, View view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.new_info_content_view);
		// The context passed to the constructor must be an Activity, or this cast fails.
		WindowManager windowManager =  ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Example: a display 1080 pixels wide gives a dialog 864 pixels wide.
		lp.width = display.getWidth() * 4 / 5;
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(false);
		for (int id : listenedItem) {
			// setOnCenterItemClickListener must be called before any of these views can be
			// clicked, because onClick forwards straight to the listener.
			findViewById(id).setOnClickListener(this);
		}
		
		
		title_tv1=(TextView)findViewById(R.id.title_tv1);
		time_tv1=(TextView)findViewById(R.id.time_tv1);
		title_tv2=(TextView)findViewById(R.id.title_tv2);   //内容		
		send_name_tv=(TextView)findViewById(R.id.send_name_tv);   //提交人
		
		title_tv1.setText(newResp.getTitle());
		time_tv1.setText(newResp.getSendtime());
		title_tv2.setText(newResp.getContent());
		send_name_tv.setText(newResp.getSender());
		Button    sureBtn=(Button)findViewById(R.id.sure_btn);
		
		// A read sign of "1" hides the confirm button; any other value shows it.
		if(newResp.getReadSign().equals("1")){       //已阅
			sureBtn.setVisibility(View.GONE);
		}else{
			sureBtn.setVisibility(View.VISIBLE);
		}
		
	}

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.OnCenterItemClick(this, v);
	}
}
