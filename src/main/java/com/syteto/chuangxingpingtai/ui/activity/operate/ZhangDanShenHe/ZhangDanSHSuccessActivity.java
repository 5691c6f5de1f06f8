/*
 * Shows a success message built from the "type" string in the intent and closes when back is
 * pressed.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class ZhangDanSHSuccessActivity extends BizActivity {

    @BindView(R.id.title_tv1)
    TextView title_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    private String type="";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_shsuccess;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("成功");
        // With no "type" extra this is null, and both texts read "null成功".
        type=getIntent().getStringExtra("type");
        title_tv.setText(type+"成功");
        content_tv.setText(type+"成功");
    }

    @OnClick(R.id.back_btn)
    void backAction(){
        finish();
    }
}
