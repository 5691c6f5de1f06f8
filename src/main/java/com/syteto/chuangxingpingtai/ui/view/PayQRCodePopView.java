/*
 * Centered dialog showing a payment title, an amount, and a QR code image built from a text
 * payload. onCreate sets the layout, the width and click forwarding, and looks up the views.
 * obtainTitleAndInfo then fills those views, so it must be called after the dialog has been
 * created, for example after show; before that, the view fields are still null.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

/** 
 * 在屏幕正中间弹出的对话框
 */
public class PayQRCodePopView extends Dialog implements View.OnClickListener {

	private Context context;
	
	private OnCenterItemClickListener listener;
	private int[] listenedItem;
	private TextView   title_tv1;
	private ImageView  qrcodeIM;
	private  String  title;      //标题
	private  String  codeInfo;   //二维码的信息
	
    private TextView   money_tv;
	
    /**
     * Holds the most recently generated QR bitmap. It stays null until a non-empty payload is
     * given.
     */
    public  Bitmap   bitmap;
	

	public PayQRCodePopView(Context context,int[] listenedItem) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
		
	}

	public interface OnCenterItemClickListener {
		void OnCenterItemClick(PayQRCodePopView dialog, View view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.qrcode_pop_view);
		WindowManager windowManager =  ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dialog width is four fifths of the display width, so a display 720 pixels wide gives
		// 576.
		lp.width = display.getWidth() * 4 / 5;
		getWindow().setAttributes(lp);
		setCanceledOnTouchOutside(false);
		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		
		
		title_tv1=(TextView)findViewById(R.id.title_tv1);
		money_tv=(TextView)findViewById(R.id.money_tv); //费用
		qrcodeIM=(ImageView)findViewById(R.id.qrcode_im);
		
	}
	
	public void   obtainTitleAndInfo(String dialogTitle, String Info,String money){
		this.title=dialogTitle;     //标题
		this.codeInfo=Info;        //信息 
		title_tv1.setText(title);
		// The amount is shown after a currency sign, so "12.50" displays as "￥12.50".
		money_tv.setText("￥"+money);
		//生成二维码
		if(codeInfo !=null&&codeInfo.length()!=0){
			// Runs only for a non-null, non-empty payload; otherwise the image view keeps whatever
			// it already showed.
			creatQrcode();
		}
	}
	
	//生成二维码
	private   void  creatQrcode(){
		// Fixed 240 by 240 size passed to the QR generator, whatever the screen density.
		int  width=240;
		int  height=240;
		bitmap =  ZxingUtils.generateBitmap(codeInfo,width,height);
		qrcodeIM.setImageBitmap(bitmap);
	}
	

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.OnCenterItemClick(this, v);
	}
}
