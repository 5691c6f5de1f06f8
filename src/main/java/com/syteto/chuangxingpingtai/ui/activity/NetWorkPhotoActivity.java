/*
 * Displays one server image inside the base frame: Glide loads the URL from the starting intent
 * into the img view.
 */
package com.syteto.chuangxingpingtai.ui.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;

/**
 * Shows one photo from the server, its URL given under "photoPath" (BaseFragment.photoNetWorkPreview).
 */
public class NetWorkPhotoActivity extends BaseActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_net_work_photo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("查看图片");
        // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the screen
        // closes.
        Glide.with(this).load(getIntent().getStringExtra("photoPath")).into((ImageView) findViewById(R.id.img));
    }
}
