/*
 * Confirmation screen: initView sets the title and shows the "order" intent extra in order_tv, and
 * the back button only finishes the activity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class ModityAuditSuccessActivity extends BizActivity {
    @BindView(R.id.order_tv)
    TextView order_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modity_audit_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改审核成功");
        // getStringExtra gives null when the caller passed no "order" extra, and setText then
        // leaves order_tv empty.
        String order = getIntent().getStringExtra("order");
        order_tv.setText(order);
    }
    @OnClick(R.id.back_btn)
    void backAction(){
        finish();
    }
}
