/*
 * Shows a dialog centred at 80% of the screen width with two edit fields that start out filled
 * with the number and weight passed to the constructor. The constructor stores those values and
 * the ids whose clicks are wanted, and onCreate inflates the layout and wires the views. Clicks go
 * to the registered listener with the dialog itself. The listener can read the edited values
 * through the public num_et and weight_et fields.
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
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;

public class YZCPopView extends Dialog implements View.OnClickListener{
	private OnCenterItemClickListener listener;
	public EditText num_et;
	public EditText weight_et;
	private Context context;
	private int[] listenedItem;
	private String num, weight;
	public YZCPopView(Context context, int[] itemIds, String num,
			String weight) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = itemIds;
		this.num = num;
		this.weight = weight;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
//设置窗口位置
		getWindow().setGravity(Gravity.CENTER);
		
	//获取屏幕大小
		setContentView(R.layout.yizhuangche_dialog_item);
		// Needs an Activity context for the same reason as the other pop views: the cast is made
		// to reach the window manager.
		WindowManager m = ((Activity) context).getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
		getWindow().setAttributes(p); // 设置生效
		setCanceledOnTouchOutside(false);
		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		// The edit fields are set only here, so num_et and weight_et stay null until the dialog
		// has been shown and onCreate has run.
		num_et = (EditText) findViewById(R.id.num_et);
		num_et.setText(num);
		weight_et = (EditText) findViewById(R.id.weight_et);
		weight_et.setText(weight);
	}

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.OnCenterItemClick(this, v);
	}

	public interface OnCenterItemClickListener {
		public void OnCenterItemClick(YZCPopView dialog, View view);
	}

}
