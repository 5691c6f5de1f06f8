/*
 * Shows a dialog centred at 80% of the screen width with a title, an amount, and either a QR code
 * built from a string or a success message. The constructor stores the ids whose clicks are
 * wanted. onCreate inflates qrcode_pop_view1, sizes the window, attaches this dialog as click
 * handler to each of those ids and looks up the views. obtainTitleAndInfo writes into views found
 * in onCreate, so it is meant to run after the dialog is shown. Each click is passed to the one
 * registered OnCenterItemClickListener together with the dialog.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

public class WXPayQRCodePopView extends Dialog implements View.OnClickListener{
	private OnCenterItemClickListener listener;
	private TextView title_tv1, money_tv;
	private Button cancelBtn;
	private LinearLayout opLL1, opLL2;
	private Context context;
	private int[] listenedItem;
	private ImageView qrcodeIM;
	private String title;
	private TextView paySuccess_TV;
	private String codeInfo;
	public WXPayQRCodePopView(Context context, int[] itemIds) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = itemIds;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//设置窗口位置
		getWindow().setGravity(Gravity.CENTER);
		
	//获取屏幕大小
		setContentView(R.layout.qrcode_pop_view1);
		// The context is cast to Activity to reach its WindowManager, so the dialog has to be
		// built with an Activity context.
		WindowManager m = ((Activity) context).getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		// The multiplication happens before the integer division, so a 1080 px wide screen gives
		// 1080 * 4 / 5 = 864 px.
		p.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
		getWindow().setAttributes(p); // 设置生效
		setCanceledOnTouchOutside(false);
		// Every id given to the constructor must exist in qrcode_pop_view1, since findViewById is
		// called on each one directly.
		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		title_tv1 = (TextView) findViewById(R.id.title_tv1);
		money_tv = (TextView) findViewById(R.id.money_tv);
		qrcodeIM = (ImageView) findViewById(R.id.qrcode_im);
		paySuccess_TV = (TextView) findViewById(R.id.paySuccess_tv);
		opLL1 = (LinearLayout) findViewById(R.id.op_ll1);
		opLL2 = (LinearLayout) findViewById(R.id.op_ll2);
		cancelBtn = (Button) findViewById(R.id.cancel_btn);
	}
	
	/**
	 * A null or empty codeInfo selects the paid state: the QR image is hidden, paySuccess_tv is
	 * shown, and op_ll2 replaces op_ll1. Any other value shows the QR code and op_ll1. The amount
	 * gets a yuan sign in front, so "12.50" shows as "￥12.50".
	 */
	public void obtainTitleAndInfo(String title,String codeInfo,String money){
		this.title = title;
		this.codeInfo = codeInfo;
		title_tv1.setText(title);
		money_tv.setText("￥"+money);
		if (codeInfo == null || codeInfo.length() == 0) {
			qrcodeIM.setVisibility(View.GONE);
			paySuccess_TV.setVisibility(View.VISIBLE);
			opLL1.setVisibility(View.GONE);
			opLL2.setVisibility(View.VISIBLE);
		} else {
			qrcodeIM.setVisibility(View.VISIBLE);
			paySuccess_TV.setVisibility(View.GONE);
			opLL1.setVisibility(View.VISIBLE);
			opLL2.setVisibility(View.GONE);
			creatQrcode();
		}
	}
	public Bitmap bitmap;
	/**
	 * Draws a 240 by 240 bitmap of codeInfo through ZxingUtils and keeps it in the public bitmap
	 * field as well as the image view.
	 */
	private void creatQrcode() {
		//生成二维码图片
		bitmap = ZxingUtils.generateBitmap(codeInfo, 240, 240);
		qrcodeIM.setImageBitmap(bitmap);
	}
	

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Hands the dialog itself to the listener, so the listener can dismiss it or read its
		// state for whichever view was clicked.
		listener.OnCenterItemClick(this, v);
	}

	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(WXPayQRCodePopView dialog, View view);
	}

}
