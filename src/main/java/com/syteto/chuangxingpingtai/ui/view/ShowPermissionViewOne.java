/*
 * Centered modal dialog showing a title and an HTML message in a WebView, forwarding clicks on
 * caller-chosen view IDs to one listener. The constructor only stores values; views are found and
 * filled in onCreate, so setTitle and setMessage work only once the dialog has been created, for
 * example after show(). The context must be an Activity because onCreate casts it to read the
 * display size.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

public class ShowPermissionViewOne extends Dialog implements View.OnClickListener {
	
	private Context context;
	
	/** 中间对话框要监听的控件ID */
	private int[] listenedItem;
	
	/** 对话框标题 */
	private String title;
	
	/** 对话框内容 */
	private String message;
	
	/** 对话框标题的TextView */
	private TextView title_tv;
	
	/** 对话框内容的展示 */
	private WebView webView;

	public ShowPermissionViewOne(Context context, int[] listenedItem,
                                 String title, String message) {
		super(context, R.style.CustomDialog);
		this.context = context;
		// Every ID in this array must exist in permission_dialog_item1, since onCreate attaches
		// the click handler to each one.
		this.listenedItem = listenedItem;
		this.title = title;
		this.message = message;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		setContentView(R.layout.permission_dialog_item1);

		WindowManager wm = ((Activity) context).getWindowManager();
		Display display = wm.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Four fifths of the display width: a display 1080 pixels wide gives 1080 * 4 / 5 = 864.
		lp.width = display.getWidth() * 4 / 5; // 设置宽度
        getWindow().setAttributes(lp);
		
		// Touching outside does not close the dialog, so the listened controls are the intended
		// way out.
		setCanceledOnTouchOutside(false);
		
		//为要监听的控件设置点击监听
		for (int i : listenedItem) {
			findViewById(i).setOnClickListener(this);
		}
		
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText(title);
		
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		// The message is rendered as UTF-8 HTML with JavaScript enabled; the plain WebViewClient
		// keeps link navigation inside this WebView instead of handing it to another app.
		webView.loadData(message,"text/html", "utf-8");
	}
	
	public void setTitle(String title) {
		this.title = title;
		title_tv.setText(title);
	}
	
	public void setMessage(String message) {
		this.message = message;
		// Depends on webView, which exists only after onCreate has run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadData(message,"text/html", "utf-8");
	}
	
	/** 中间显示的item被点击的监听  */
	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(ShowPermissionViewOne dialog, View view);
	}
	
	private OnCenterItemClickListener listener;
	
	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(View v) {
		// Passes both the dialog and the clicked view so one listener can tell which control fired
		// and dismiss this dialog. The listener must be set before any listened view is clicked.
		listener.OnCenterItemClick(this,v);
	}

}
