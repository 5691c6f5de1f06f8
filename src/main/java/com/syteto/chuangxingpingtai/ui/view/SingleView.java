/*
 * A list row that inflates item_custom_info into itself and offers setters for four texts and an
 * image. It implements Checkable by delegating to a hidden, non-clickable checkbox. A click on the
 * row reports checkEvent(true), and a click on the image reports modifyEvent, both to an optional
 * OnCheckedListener. All three constructors run the same initView.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

public class SingleView extends LinearLayout implements Checkable {

	private ImageView mImgView;
	private CheckBox mCheckBox;
	private TextView mText1,mText2,mText3,mText4;
	private LinearLayout flagLl;

	public SingleView(Context context) {
		super(context);
		initView(context);
	}

	public SingleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SingleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Inflates with attachToRoot set to true, so the layout's views become children of this
	 * LinearLayout, and keeps references to them for the setters.
	 */
	private void initView(final Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_custom_info, this, true);
		mImgView = (ImageView) view.findViewById(R.id.img_view);
		mText1 = (TextView) view.findViewById(R.id.item_name);
		mText2 = (TextView) view.findViewById(R.id.item_two);
		mText3 = (TextView) view.findViewById(R.id.item_three);
		mText4 = (TextView) view.findViewById(R.id.item_four);
		flagLl = (LinearLayout) view.findViewById(R.id.default_flag_ll);
		mCheckBox = (CheckBox) view.findViewById(R.id.cbx);
		//checkbox不拦截事件
		mCheckBox.setClickable(false);
		// Also hidden, so the check state is held only internally; a row click never flips it.
		mCheckBox.setVisibility(View.GONE);
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is optional; without one the click is dropped.
				if(mOnOnCheckedListener!=null){
					// Always passes true rather than the checkbox state.
					mOnOnCheckedListener.checkEvent(true);
				}
			}
		});
		// The image has its own listener, so a tap on it raises modifyEvent instead of the row's
		// checkEvent.
		mImgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mOnOnCheckedListener!=null){
					mOnOnCheckedListener.modifyEvent();
				}
			}
		});
	}

	/**
	 * The Checkable calls, including those made by a ListView in choice mode, all act on the
	 * hidden checkbox.
	 */
	@Override
	public void setChecked(boolean checked) {
		mCheckBox.setChecked(checked);
	}

	@Override
	public boolean isChecked() {
		return mCheckBox.isChecked();
	}

	@Override
	public void toggle() {
		mCheckBox.toggle();
	}

	public void setName(String name){
		mText1.setText(name);
	}

	public void setmText2(String text){
		mText2.setText(text);
	}
	public void setmText3(String text){
		mText3.setText(text);
	}
	public void setmText4(String text){
		mText4.setText(text);
	}
	protected OnCheckedListener mOnOnCheckedListener;

	public interface OnCheckedListener {
		void checkEvent(boolean flag);
		void modifyEvent();
	}

	public void setmOnOnCheckedListener(OnCheckedListener mOnOnCheckedListener) {
		this.mOnOnCheckedListener = mOnOnCheckedListener;
	}

	/**
	 * 显示是否为默认地址的标志
	 */
	public void showFlagLl(){
		if(flagLl!=null){
            flagLl.setVisibility(View.VISIBLE);
        }
	}

	public void setImgView(Drawable drawable){
		// A null drawable keeps the current image instead of clearing it.
		if(drawable!=null){
			mImgView.setImageDrawable(drawable);
		}
	}

}
