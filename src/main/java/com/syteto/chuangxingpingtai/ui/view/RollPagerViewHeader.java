/*
 * Header view showing a looping, auto-playing image carousel of ad entries plus a search field
 * whose hint hides once text is typed. Build it with the (Context, boolean) constructor, which
 * initializes the shared ImageLoader, then call init with the ad list to inflate one of two
 * layouts and bind views. pause, resume and the view getters only do work after init has run.
 * NewsLoopAdapter builds one ImageView per ad page and loads its image URL through the ImageLoader
 * with disk caching.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.AdInfoDetailResp;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class RollPagerViewHeader extends LinearLayout {

	private View view;
	/**
	 * Assigned in both the boolean constructor and init; the adapter uses it when pages are
	 * created.
	 */
	private ImageLoader imageLoader;
	protected DisplayImageOptions options;
	private boolean isShow;
	
	private RollPagerView autoPlayView;
	
	public RollPagerViewHeader(Context context, boolean isShows) {
		super(context);
		this.isShow = isShows;
		//初始化imageloader  
		imageLoader = ImageLoader.getInstance();  
		// Only this constructor runs ImageLoader.init with a default configuration; the two
		// XML-style constructors skip this step.
		ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);  
		imageLoader.init(config);
	}
	
	public RollPagerViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	public RollPagerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		
	}

	/**
	 * Null until init runs; afterwards it refers to this header, which the inflated layout was
	 * attached to.
	 */
	public View getView(){
		return view;
	}
	
	public RollPagerView getAutoPlayView(){
		return autoPlayView;
	}
	
	public void pause(){
		// autoPlayView is assigned only in init, so these calls do nothing before it.
		if(autoPlayView!=null){
			autoPlayView.pause();
		}
	}
	
	public void resume(){
		if(autoPlayView!=null){
			autoPlayView.resume();
		}
	}
	
	public void isPlaying(){
		if(autoPlayView!=null){
			autoPlayView.isPlaying();
		}
	}
	
	/**
	 * 初始化顶部滑动view
	 * @param context
	 */
	public void init(Context context, List<AdInfoDetailResp> data) {
		// A non-empty list picks view_rollpager; null or empty picks view_rollpager1. Passing this
		// as root attaches the layout to the header, so later findViewById calls search the
		// inflated children. Both layouts must contain auto_play, input_et, query_btn and hint_tv,
		// since all four are looked up whatever the data.
		if(data != null && data.size() > 0)
			view = View.inflate(context, R.layout.view_rollpager, this);
		else {
			view = View.inflate(context, R.layout.view_rollpager1, this);
		}
		imageLoader = ImageLoader.getInstance();
		// Options are built before the adapter is set because the adapter reads options and
		// imageLoader when it creates pages.
		options = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
		autoPlayView = (RollPagerView) view.findViewById(R.id.auto_play);
		// One ad gets a delay of 10*60000 = 600000, anything else, including no ads, 5*60000 =
		// 300000, so a lone ad waits twice as long.
		if(data != null && data.size() == 1){
			autoPlayView.setPlayDelay(10*60000);
		}else {
			autoPlayView.setPlayDelay(5*60000);
		}
		autoPlayView.setAdapter(new NewsLoopAdapter(autoPlayView, data));
		
		inputET = (EditText) view.findViewById(R.id.input_et);
		queryBtn = (Button) view.findViewById(R.id.query_btn);
		hintTV = (TextView) view.findViewById(R.id.hint_tv);
		
		inputET.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				// The hint shows only while the field is empty and hides as soon as one character
				// is typed.
				if (input.length() == 0) {
					hintTV.setVisibility(View.VISIBLE);
				}else {
					hintTV.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		});
	}
	
	public EditText inputET;
	public Button queryBtn;
	private TextView hintTV;
	
	private class NewsLoopAdapter extends LoopPagerAdapter {

		protected List<AdInfoDetailResp> items;
		
		public NewsLoopAdapter(RollPagerView viewPager, List<AdInfoDetailResp> data) {
			super(viewPager);
			items = data;
		}

		@Override
		public View getView(ViewGroup container, final int position) {
			ImageView view = new ImageView(container.getContext());
			// With no items the page is a bare ImageView, consistent with getRealCount returning
			// 0.
			if(items != null && items.size() > 0)
			{
				String imgUrl = items.get(position).getImgUrl();
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				// A null or empty URL leaves the page without an image or click handler.
				if (imgUrl != null && !"".equals(imgUrl)) {
					imageLoader.displayImage(imgUrl, view, options);
					view.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
				}
			}
		    return view;
		}

		@Override
		public int getRealCount() {
			// The real item count, as opposed to the looped count the pager cycles through; a null
			// list counts as 0.
			return items == null?0:items.size();
		}

	}
	
	public void gotoBrowser(String url){
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		    
		// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
		// an Activity, which getContext() may be.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		  
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		getContext().startActivity(intent);
	}
}
